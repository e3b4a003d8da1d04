/*
 * Declares the course plan HTTP endpoints as Kotlin suspend functions seen from Java. Each method
 * returns Object and takes a trailing Continuation, and the response is decoded into an
 * HttpResponse around the listed type. Request bodies are flat string maps, and GET calls pass
 * single query values.
 */
package app.course;

import com.melvatra.common.bean.composition.Question;
import com.melvatra.common.bean.course.AudioCourseDoc;
import com.melvatra.common.bean.course.Course;
import com.melvatra.common.bean.course.Summay;
import com.melvatra.common.bean.study.ClassificationTag;
import com.melvatra.common.bean.study.CoursePlan;
import com.melvatra.common.httpclient.HttpResponse;
import com.melvatra.common.httpclient.Page;
import com.melvatra.common.httpclient.SerialNothing;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CoursePlanApi {
    /**
     * Shares its path with listSummaries, but this method reads the same response as
     * AudioCourseDoc items.
     */
    @POST("/app/plan/listCourseExt")
    Object listAudioCourses(@Body Map<String, String> body, Continuation<? super HttpResponse<List<AudioCourseDoc>>> continuation);

    /**
     * This POST and the next two declare SerialNothing as their data type, not a domain bean.
     */
    @POST("/app/plan/updateCourseDuration")
    Object updateCourseDuration(@Body Map<String, String> body, Continuation<? super HttpResponse<SerialNothing>> continuation);

    @POST("/app/question/addAnswerRecord")
    Object addAnswerRecord(@Body Map<String, String> body, Continuation<? super HttpResponse<SerialNothing>> continuation);

    @POST("/app/plan/addPlanCourseClick")
    Object addPlanCourseClick(@Body Map<String, String> body, Continuation<? super HttpResponse<SerialNothing>> continuation);

    @GET("/app/plan/listCourse")
    Object listCourses(@Query("planId") String planId, Continuation<? super HttpResponse<List<Course>>> continuation);

    /**
     * This method and pageListBySchedule decode a Page of CoursePlan, unlike the other reads,
     * which decode a plain List.
     */
    @POST("/app/plan/listUserPlan")
    Object listUserPlans(@Body Map<String, String> body,
            Continuation<? super HttpResponse<Page<CoursePlan>>> continuation);

    @POST("/app/plan/pageListBySchedule")
    Object pageListBySchedule(@Body Map<String, String> body,
            Continuation<? super HttpResponse<Page<CoursePlan>>> continuation);

    /**
     * The query key is scheduleId even though the Java parameter is named planId, so the server
     * only sees scheduleId.
     */
    @GET("/app/plan/listClassFication")
    Object listClassifications(@Query("scheduleId") String planId,
            Continuation<? super HttpResponse<List<ClassificationTag>>> continuation);

    /**
     * Shares its path with listStudyQuestions, but this variant decodes the composition Question
     * bean.
     */
    @POST("/app/question/listByRelationId")
    Object listQuestions(@Body Map<String, String> body, Continuation<? super HttpResponse<List<Question>>> continuation);

    /**
     * Decodes the study Question bean, a different class with the same simple name, so it is
     * written fully qualified.
     */
    @POST("/app/question/listByRelationId")
    Object listStudyQuestions(@Body Map<String, String> body,
            Continuation<? super HttpResponse<List<com.melvatra.common.bean.study.Question>>> continuation);

    @POST("/app/plan/listCourseExt")
    Object listSummaries(@Body Map<String, String> body, Continuation<? super HttpResponse<List<Summay>>> continuation);
}
