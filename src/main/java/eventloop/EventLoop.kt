/*
 * Runs dispatched tasks from its own growable ring buffer and counts the users holding the loop.
 * Unconfined uses weigh far more than other uses, so both counts share one Long. Callers enqueue
 * tasks, then drain them one at a time through runNextTask or nextTaskDelay. shutdown runs once
 * the count drops to zero after a shutdown was requested.
 */
package eventloop

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.internal.ArrayQueue

/**
 * 带有未受限任务队列和使用计数的调度器基类。
 */
internal abstract class EventLoop : CoroutineDispatcher() {

    /** 使用计数：未受限使用每次计 0x1_0000_0000，其他使用每次计 1 */
    private var useCount: Long = 0
    /** 关闭请求标识 */
    private var shutdownRequested = false

    /**
     * 任务队列：初始为 null，首次提交任务时创建
     */
    private var queue: ArrayQueue<DispatchedTask<*>>? = null

    /**
     * 执行下一个任务：执行了任务返回0，任务队列为空返回Long.MAX_VALUE
     */
    open fun nextTaskDelay(): Long {
        return if (runNextTask()) 0L else Long.MAX_VALUE
    }

    /**
     * 将任务[task]提交到到队列中，在合适的时机执行
     */
    fun enqueue(task: DispatchedTask<*>) {
        // The buffer is created lazily, so a loop that never receives a task allocates nothing.
        val queue = queue ?: ArrayQueue<DispatchedTask<*>>().also { queue = it } // 初始化变量
        val array = queue.elements
        array[queue.tail] = task
        // 移动尾部索引，如果与头部一致说明队列已满，需要扩容并复制数据进来
        val newTail = (queue.tail + 1) and (array.size - 1)
        queue.tail = newTail

        if (newTail == queue.head) { // 新增任务后出现head==tail说明队列满了
            val newSize = array.size shl 1 // 扩容为之前两倍(*2)
            val newArray = arrayOfNulls<Any?>(newSize)
            val oldHead = queue.head
            // Unrolls the ring into the new array: with size 4 and head 2, slots 2..3 go to new
            // slots 0..1, then slots 0..1 follow at 2..3, giving head 0 and tail 4.
            array.copyInto(newArray, 0, oldHead, array.size)
            val array = queue.elements
            // 再复制头部之前的部分，接在后面
            array.copyInto(newArray, array.size - oldHead, 0, oldHead)
            queue.elements = newArray
            queue.head = 0
            queue.tail = array.size
        }
    }

    /**
     * 执行下一个任务：如果有返回true
     */
    fun runNextTask(): Boolean {
        val runnable = queue?.run {
            val head = head
            if (head != tail) {
                val array = elements
                val runnable = array[head]
                // 清空任务
                array[head] = null
                // 移动头部索引 head + 1是array.size时，与全是1的array.size - 1做与操作结果是0
                this.head = (head + 1) and (array.size - 1)
                runnable as DispatchedTask<*>
            } else null
        }
        runnable ?: return false
        runnable.run()
        return true
    }

    fun decrementUseCount(unconfined: Boolean) {
        useCount -= if (unconfined) 0x1_0000_0000 else 1
        if (useCount > 0) return
        // 计数归零且已请求关闭时执行关闭
        if (shutdownRequested) shutdown()
    }

    fun incrementUseCount(unconfined: Boolean) {
        useCount += if (unconfined) 0x1_0000_0000 else 1
        // 非未受限的使用会在计数归零时触发关闭
        if (!unconfined) shutdownRequested = true
    }

    /**
     * True once the count reaches one unconfined unit; for example 0x1_0000_0003 means one
     * unconfined use and three other uses.
     */
    val isUnconfined: Boolean get() = useCount >= 0x1_0000_0000

    open fun shutdown() {}
}
