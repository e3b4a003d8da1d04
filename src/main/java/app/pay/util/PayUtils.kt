/*
 * Gathers helpers that Java callers reach through the companion's @JvmStatic methods and @JvmField
 * fields: payment session and URL state, HTTP response handling and error text, tag-based text
 * styling, unsigned number parsing, rating math, serializer lookup and CPU architecture checks.
 * Much of the state is shared mutable companion fields. initPayUrls has to run before the URL
 * fields are read. detectArch caches its answer in arch, and calculateRating creates decimalFormat
 * on first use. Failed responses travel from isSuccess and responseMessage into unwrapResponse's
 * ApiClientException, and errorMessage later returns that exception's message unchanged.
 */
package app.pay.util

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.shapes.RectShape
import android.os.Build
import android.os.Environment
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import app.api.ApiClientException
import com.melvatra.common.bean.Grade
import com.melvatra.common.bean.User
import com.melvatra.common.bean.composition.QuestionNode
import com.melvatra.common.httpclient.HttpResponse
import com.willy.ratingbar.PartialView
import com.google.gson.internal.ObjectConstructor
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.serializer
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.ArrayDeque
import java.util.Locale
import kotlinx.serialization.KSerializer
import kotlin.reflect.KClass
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import retrofit2.HttpException
import v4.TextDrawable

class PayUtils : ObjectConstructor<Any> {
    /**
     * Implements Gson's ObjectConstructor, so every call returns a new, empty ArrayDeque and
     * callers never share one.
     */
    override fun construct(): Any {
        return ArrayDeque<Any>()
    }

    companion object {
        @JvmField
        val instance = PayUtils()

        /**
         * A second instance, separate from instance; both behave identically since the class holds
         * no per-object state.
         */
        @JvmField
        val otherInstance = PayUtils()

        /** Pay session set by DoPayCallback before a payment (read by payconfig.PayConfig). */
        @JvmField
        var key: String? = null

        @JvmField
        var token: String? = null

        @JvmField
        var orderNumber: String? = null

        /** The pay service's own session (pay.request.PayApiClient): its access token, signing key and app type. */
        @JvmField
        var accessToken: String? = null

        @JvmField
        var partnerKey: String? = null

        /**
         * Stays 0 until a caller assigns it.
         */
        @JvmField
        var appType: Int = 0

        @JvmStatic
        fun endsWithPunctuation(str: String): Boolean {
            // Blank input, including the empty string, returns false before substring runs, so
            // length - 1 can never be -1.
            if (str.isBlank()) {
                return false
            }
            val r = "\\p{P}".toRegex()
            // Only the final char is tested against the Unicode punctuation category, so "ok."
            // gives true and "ok. " gives false.
            return r.containsMatchIn(str.substring(str.length - 1))
        }

        @JvmField
        var baseUrl: String = ""
        /**
         * This and the other URL fields stay null until initPayUrls fills them.
         */
        @JvmField
        var loginUrl: String? = null
        @JvmField
        var daifuPayUrl: String? = null
        @JvmField
        var firstText: String = ""
        @JvmField
        var secondText: String = ""
        @JvmField
        var thirdText: String = ""
        @JvmField
        var flag: Int = 0
        @JvmField
        var thirdPayUrl: String? = null
        @JvmField
        var fourthText: String = ""
        @JvmField
        var cashierUrl: String? = null

        @JvmStatic
        fun highlightRed(resultText: String): SpannableString {
            // The lookbehind and lookahead keep the tags out of each match, so item.range.first
            // points at the first highlighted character in the text that still has its tags.
            val regex = "(?<=<red>).*?(?=</red>)".toRegex()
            val results = regex.findAll(resultText)

            // 存储需要标红内容的起始点和长度
            val startAndLengths = mutableListOf<MutableList<Int>>()
            for (item in results) {
                val temp = mutableListOf(item.range.first, item.value.length)
                startAndLengths.add(temp)
            }

            // 删除resultText中的<red>和</red>
            val modifiedText = resultText
                .replace("<red>", "")
                .replace("</red>", "")
            val spn = SpannableString(modifiedText)

            // 修改下一个需要标红的内容的起始位置（要减去前面所有<red>和</red>标签的长度）
            for ((index, offset) in startAndLengths.withIndex()) {
                // Removing the tags shifts match i left by its own and the earlier "<red>" tags (5
                // chars each, i+1 of them) and the earlier "</red>" tags (6 chars each, i of
                // them). Example: in "a<red>bc</red>d<red>e</red>", "bc" moves from 6 to 1 and "e"
                // from 20 to 20-16=4, which matches "abcde".
                offset[0] -= 5 * (index + 1) + 6 * index
            }

            for (offset in startAndLengths) {
                val start = offset[0]
                val length = offset[1]
                // Every range gets the same fixed ARGB color, and EXCLUSIVE_EXCLUSIVE stops the
                // span from growing over text inserted at its edges.
                spn.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF0C7FF2")),
                    start,
                    start + length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return spn
        }

        @JvmField
        var arch = 1
        @JvmStatic
        @Synchronized
        fun detectArch(): Int {
            val bys = ByteArray(20)
            val file = File(Environment.getRootDirectory(), "lib/libc.so")
            if (file.canRead()) {
                var raf: RandomAccessFile? = null
                try {
                    raf = RandomAccessFile(file, "r")
                    // readFully throws EOFException, which is an IOException, when the file has
                    // fewer than 20 bytes, so a short file leaves arch unchanged.
                    raf.readFully(bys)
                    // ELF header machine field
                    val network = ((bys[19].toInt() and 0xFF) shl 8) or (bys[18].toInt() and 0xFF)
                    when (network) {
                        3 -> arch = 3
                        8 -> arch = 4
                        40 -> arch = 2
                        183 -> arch = 5
                        else -> {
                            android.util.Log.e(
                                "NativeBitmapFactory",
                                "libc.so is unknown arch: " + Integer.toHexString(network)
                            )
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                } finally {
                    try {
                        raf?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

            }
            return arch
        }

        @JvmField
        var decimalFormat: DecimalFormat? = null
        @JvmStatic
        fun calculateRating(ratingBar: PartialView, mStepSize: Float, ratingPosX: Float): Float {
            var rating: Float

            // decimalFormat will be null on first run
            if (decimalFormat == null) {
                // Forcing '.' as the separator keeps the output parseable by String.toFloat in
                // every device locale, since toFloat rejects a comma.
                val otherSymbols = DecimalFormatSymbols(Locale.ENGLISH)
                otherSymbols.decimalSeparator = '.'
                decimalFormat = DecimalFormat("#.##", otherSymbols)
            }

            // calculate the rating
            val floatPart = decimalFormat!!
                .format(((ratingPosX - ratingBar.left) / ratingBar.width).toDouble())
                .toFloat()
            // Snaps the fraction to the nearest multiple of mStepSize. Example: left 100, width
            // 50, x 130 gives 0.6; with step 0.5, round(1.2)=1 gives 0.5.
            rating = (Math.round(floatPart / mStepSize) * mStepSize)
            val s = decimalFormat!!
                .format(((ratingBar
                    .tag as Int) - (1f - rating)).toDouble())
            rating = s.toFloat()

            return rating
        }

        @JvmStatic
        fun mapSerializer(keySerializer: KSerializer<*>, valueSerializer: KSerializer<*>) =
            MapSerializer(keySerializer as KSerializer<Any?>, valueSerializer as KSerializer<Any?>)

        @JvmStatic
        fun isMember(user: User): Boolean {
            return user.isExperiencer == 1
        }

        @JvmStatic
        fun nullableSerializer(serializer: KSerializer<Any>) =
            if (serializer.descriptor.isNullable) serializer else serializer.nullable

        @JvmStatic
        fun createTextDrawable(fontSize: Int, width: Int, height: Int, defaultsMask: Int): TextDrawable {
            // each set bit of defaultsMask selects the default value of one setting
            val text: String? = if ((defaultsMask and 1) != 0) "示例应用" else null
            // Bit 2 gives -1, which is all bits set, and otherwise 0.
            val textColor = if ((defaultsMask and 2) != 0) -1 else 0
            // Bit 4 replaces fontSize with 20 scaled by the system display density, for example 60
            // px at density 3.0.
            val textSize = if ((defaultsMask and 4) != 0) (20 * Resources.getSystem().displayMetrics.density).toInt() else fontSize
            // Bit 0x20 picks a fixed grey; without it the value is 0. Bits 8 and 0x10 are never
            // read.
            val color = if ((defaultsMask and 0x20) != 0) Color.parseColor("#FFE2E2E2") else 0
            val builder = TextDrawable.Builder().also {
                it.g = textColor
                it.h = textSize
                it.c = width
                it.d = height
                it.f = RectShape()
                it.b = color
                it.a = text
            }
            return TextDrawable(builder)
        }

        @JvmStatic
        fun parseUIntOrNull(str: String): UInt? {
            val length = str.length
            if (length == 0) return null

            var index = 0
            val firstChar = str[index]
            // Only a leading '+' is accepted among characters below '0'; '-' or a lone "+" returns
            // null.
            if (firstChar < '0') {
                if (length == 1 || firstChar != '+') return null
                index++
            }

            val radix = 10
            var result: Int = 0

            val limit: Int = 119304647
            var limitBeforeMul = limit
            while (index < length) {
                // Character.digit returns -1 for anything that is not a base-10 digit, which
                // rejects the whole string.
                val digit = Character.digit(str[index].code, radix)
                if (digit < 0) {
                    return null
                }
                // Checks before multiplying. The first time result passes the initial limit, the
                // limit is raised to 0xFFFFFFFF/10 = 429496729, and any result above that would
                // overflow when multiplied by 10.
                if (result.toUInt().compareTo(limitBeforeMul.toUInt()) > 0) {
                    if (limitBeforeMul == limit) {
                        limitBeforeMul = (0xFFFFFFFFL / radix).toInt()
                        if (result.toUInt().compareTo(limitBeforeMul.toUInt()) > 0) {
                            return null
                        }
                    } else {
                        return null
                    }
                }
                result *= radix
                val beforePlus = result
                result += digit
                // The Int arithmetic wraps, so a sum smaller (as unsigned) than the value before
                // the add means overflow. Example: "4294967296" reaches 4294967290, and adding 6
                // wraps to 0, so it returns null, while "4294967295" succeeds.
                if (result.toUInt().compareTo(beforePlus.toUInt()) < 0) return null

                index++
            }

            return result.toUInt()
        }

        @JvmStatic
        fun parseULongOrNull(str: String): ULong? {

            val length = str.length
            if (length == 0) return null

            var index = 0
            val firstChar = str[index]
            if (firstChar < '0') {
                // Sign handling matches parseUIntOrNull: only '+' is allowed and it needs at least
                // one digit after it.
                if (length == 1 || firstChar != '+') return null
                index++
            }

            val radix = 10L
            var result: Long = 0L

            val limit: Long = 512409557603043100L
            var limitBeforeMul = limit
            while (index < length) {
                val digit = Character.digit(str[index].code, 10)
                if (digit < 0) return null
                if (result.toULong().compareTo(limitBeforeMul.toULong()) > 0
                ) {
                    if (limitBeforeMul == limit) {
                        // unsigned division of the maximum unsigned value by the radix
                        limitBeforeMul = if (radix < 0L) {
                            if ((-1L).toULong().compareTo(radix.toULong()) < 0) 0L else 1L
                        } else {
                            // Computes the unsigned maximum divided by 10 with signed longs:
                            // (Long.MAX_VALUE/10) shl 1 = 1844674407370955160, and the remainder
                            // 15 is at least 10, so 1 is added to give 1844674407370955161.
                            val quotient = (Long.MAX_VALUE / radix) shl 1
                            quotient + if ((-1L - quotient * radix).toULong().compareTo(radix.toULong()) >= 0) 1 else 0
                        }
                        if (result.toULong().compareTo(limitBeforeMul.toULong()) > 0) return null
                    } else {
                        return null
                    }
                }

                result *= radix
                val beforePlus = result
                result += digit
                // As with UInt, an unsigned decrease after adding the digit means the 64-bit value
                // wrapped, so it returns null.
                if (result.toULong().compareTo(beforePlus.toULong()) < 0) return null

                index++
            }
            return result.toULong()
        }

        @JvmStatic
        fun nodeScore(it: QuestionNode): Int{
            // The branches are checked in order, so a node that matches the first gets 15 even if
            // it would also match the second; nodes matching neither get Int.MAX_VALUE.
            return when {
                it.compositionForm == 2 && it.questionType == 1 -> 15
                it.questionType == 7 && it.mindMapNodeId == "1" -> 50
                else -> Int.MAX_VALUE
            }
        }

        @JvmStatic
        fun isSpecialNode(node: QuestionNode): Boolean {
            // Broader than nodeScore's second branch: questionType 7 counts here whatever its
            // mindMapNodeId is.
            return node.questionType == 7 || (node.questionType == 1 && node.compositionForm == 2)
        }


        @JvmStatic
        fun unwrapResponse(response: HttpResponse<*>): Any {
            if (!isSuccess(response)) {
                // The exception carries responseMessage's text, which errorMessage later shows as
                // it is.
                throw ApiClientException( responseMessage(response))
            }
            // On success, data must not be null; otherwise the !! throws NullPointerException
            // instead of ApiClientException.
            return response.data!!
        }

        @JvmStatic
        fun responseMessage(response: HttpResponse<*>?): String {
            return when {
                response == null -> ""
                // Code 1003 gets a fixed local message in place of the server's msg.
                response.code == 1003 -> "超过今日最大上传数"
                else -> response.msg
            }
        }

        @JvmStatic
        fun isSuccess(response: HttpResponse<*>?): Boolean {
            // Only code 0 counts as success; a null response is always a failure.
            return response != null && response.code == 0
        }

        @JvmStatic
        fun gradeOf(user: User?): Grade {
            // A null user or null gradeId falls back to 3, and any value other than 4, 5 or 6 also
            // yields grade 3.
            val grade = user?.gradeId ?: 3
            return when (grade) {
                4 -> Grade(4, "四年级")
                5 -> Grade(5, "五年级")
                6 -> Grade(6, "六年级")
                else -> Grade(3, "三年级")
            }
        }
        @JvmStatic
        fun initPayUrls(env: Int) {
            when (env) {
                1 -> baseUrl =  "http://test-payapi.example/"
                2 -> baseUrl ="https://beta-payapi.example/"
                3 -> baseUrl ="https://payapi.example/"
                else -> baseUrl = ""
            }
            loginUrl =  "${baseUrl}auth/login"
            daifuPayUrl =  "${baseUrl}order/getDaifuPayUrl"
            thirdPayUrl =  "${baseUrl}pay/thirdPay"
            cashierUrl =  "${baseUrl}zhifu/cashier"
        }

        @JvmStatic
        public fun stripTags(html: String, tags: List<String>):String {
            var result = html

            for (tag in tags) {
                // The tag name goes into the pattern unescaped, and [^>]* also consumes
                // attributes. Example: "<b class=x>hi</b>" with tag "b" becomes "hi", and the
                // inner text always survives.
                val regex = "[<](/)?$tag[^>]*[>]".toRegex()
                val matcher = regex.toPattern().matcher(result)
                result = matcher.replaceAll("")
            }
            return result
        }

        @JvmStatic
        fun errorMessage(e: Throwable): String {
            return when(e){
                is HttpException ->"网络链接异常，请稍后再试。code: ${e.code()}"
                is ConnectException , is SocketTimeoutException-> "无法链接到服务器，请稍后再试"
                is SerializationException -> "数据错误，请稍后再试"
                is ApiClientException -> e.message ?: ""
                else -> "网络链接异常，请稍后再试"
            }
        }

        @JvmStatic
        fun findSerializer(clazz: Class<*>, vararg serializers: KSerializer<*>): KSerializer<*>? {
            //对enum类型的特殊处理
            if (clazz.isEnum && clazz.getAnnotation(Serializable::class.java) == null && clazz.getAnnotation(
                    Polymorphic::class.java
                ) == null
            ) {
                return serializer(clazz)
            }
            //对interface的处理
            if (clazz.isInterface) {
                val annotation = clazz.getAnnotation(Serializable::class.java)
                val serializer: PolymorphicSerializer<*>? =
                    if (annotation == null || annotation.with == PolymorphicSerializer::class) PolymorphicSerializer(clazz.kotlin as KClass<Any>) else null
                if (serializer != null) return serializer
            }
            //反射调用
            val companion = try {
                // Any failure, such as a missing Companion field, yields null, so the chain moves
                // on to the next strategy.
                clazz.getDeclaredField("Companion")
                    .apply { isAccessible = true }.get(null)
            } catch (e: Throwable) {
                null
            }
            return companion?.run {
                    try {
                        val params = if (serializers.isEmpty()) {
                            emptyArray()
                        } else {
                            // Generic classes expose serializer with one KSerializer parameter per
                            // type argument, so the signature is built from how many serializers
                            // were passed.
                            serializers.map { KSerializer::class.java }.toTypedArray()
                        }
                        this.javaClass.getDeclaredMethod("serializer", *params)
                            .invoke(this, *serializers) as? KSerializer<*>
                    } catch (e: NoSuchMethodException) {
                        // A missing method returns null from run, which lets the elvis chain try
                        // the later strategies.
                        null
                    } catch (e: InvocationTargetException) {
                        // Failures inside serializer() are rethrown wrapped around their real
                        // cause, so they are not mistaken for a missing serializer.
                        throw (e.cause?.let { InvocationTargetException(it, it.message ?: e.message) }
                            ?: e)
                    }
                }
                ?: clazz.declaredFields
                    .singleOrNull { it.name == "INSTANCE" && it.type == clazz && Modifier.isStatic(it.modifiers) }
                    ?.run {
                        val instance = get(null)
                        clazz.methods
                            .singleOrNull { it.name == "serializer" && it.parameterTypes.isEmpty() && it.returnType == KSerializer::class.java }
                            ?.run {
                                invoke(instance) as? KSerializer<*>
                            }
                    }
                ?: try {
                    clazz.declaredClasses
                        .singleOrNull { it.simpleName == "\$serializer" }
                        ?.getField("INSTANCE")
                        ?.get(null) as? KSerializer<*>
                } catch (e: NoSuchFieldException) {
                    null
                }
                ?: if (clazz.getAnnotation(Polymorphic::class.java) != null || clazz.getAnnotation(Serializable::class.java)
                        .let { it != null && it.with == PolymorphicSerializer::class }
                ) PolymorphicSerializer(clazz.kotlin as KClass<Any>)
                else null
        }

        @JvmStatic
        public fun checkPositive(i: Int, exceptionMessage: String) {
            // Zero fails too. Example: checkPositive(0, "size") throws "size > 0 required but it
            // was 0".
            if (i <= 0) {
                throw IllegalArgumentException("$exceptionMessage > 0 required but it was $i")
            }
        }

        @JvmStatic
        fun mutableSharedFlow(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow): MutableSharedFlow<Any?> {
            require(replay >= 0) { "replay cannot be negative, but was $replay" }
            require(extraBufferCapacity >= 0) { "extraBufferCapacity cannot be negative, but was $extraBufferCapacity" }
            // When replay and extraBufferCapacity are both 0 there is no buffer to overflow, so
            // only SUSPEND is allowed.
            require(replay > 0 || extraBufferCapacity > 0 || onBufferOverflow == BufferOverflow.SUSPEND) {
                "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy $onBufferOverflow"
            }
            val bufferCapacity0 = replay + extraBufferCapacity
            // coerce to Int.MAX_VALUE on overflow
            val bufferCapacity = if (bufferCapacity0 < 0) Int.MAX_VALUE else bufferCapacity0
            // The result is built from the three checked arguments as passed.
            return MutableSharedFlow<Any?>(replay, extraBufferCapacity, onBufferOverflow)
        }

        @JvmStatic
        fun throwIfNull(obj: Any?, message: String) {
            if (obj == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        public fun isCpuAbiMatch(str: String): Boolean {
            val str1 = Build.CPU_ABI
            var isMatch = false
            // The comparison ignores case, so "ARMEABI-V7A" matches "armeabi-v7a".
            if (!TextUtils.isEmpty(str1) && str1.equals(str, ignoreCase = true)) {
                isMatch = true

            }
            if (!isMatch) {
                var str2: String? = null
                try {
                    // CPU_ABI2 is read by reflection, and any exception is swallowed so that str2
                    // stays null.
                    val declaredField = Build::class.java.getDeclaredField("CPU_ABI2")
                    val obj = declaredField.get(null)
                    if (obj is String) {
                        str2 = obj
                    }
                } catch (unused: java.lang.Exception) {
                }

                // A null or empty secondary ABI always gives false.
                isMatch = (!TextUtils.isEmpty(str2) && str2.equals(str, ignoreCase = true))
            }
            return isMatch
        }
    }


    constructor()
}
