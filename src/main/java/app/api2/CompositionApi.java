/*
 * Retrofit endpoints for composition writing: composition details and unlocked lists, word and
 * sentence helpers, materials, the course flowsheet of study nodes, favorites and study records.
 * Most calls send a string map as the request body; the rest pass one or two query strings or
 * nothing. Each hands its HttpResponse to a Kotlin coroutine Continuation. Paths begin with a
 * slash, so Retrofit resolves them against the host of the base URL and drops any path the base
 * URL has. Stepping forward through the flowsheet yields a QuestionNode, while stepping back
 * yields a CourseStudyPhase, so the two directions return different shapes.
 */
package app.api2;

import com.melvatra.common.bean.composition.AwesomeParagraph;
import com.melvatra.common.bean.composition.Composition;
import com.melvatra.common.bean.composition.CompositionCategory;
import com.melvatra.common.bean.composition.CompositionIntroduceVideo;
import com.melvatra.common.bean.composition.CompositionMaterial;
import com.melvatra.common.bean.composition.CompositionMindMap;
import com.melvatra.common.bean.composition.CompositionSkill;
import com.melvatra.common.bean.composition.CompositionStudyRecord;
import com.melvatra.common.bean.composition.CourseStudyPhase;
import com.melvatra.common.bean.composition.FinishedComposition;
import com.melvatra.common.bean.composition.NiceNodeParagraph;
import com.melvatra.common.bean.composition.NiceWord;
import com.melvatra.common.bean.composition.NiceWordSentence;
import com.melvatra.common.bean.composition.QuestionNode;
import com.melvatra.common.bean.composition.Sentence;
import com.melvatra.common.httpclient.HttpResponse;
import com.melvatra.common.httpclient.Page;
import com.melvatra.common.httpclient.SerialNothing;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * In methods with a Map body, every value is a String, so the caller must format numeric ids, page
 * numbers and flags. The map alone sets which keys reach the server, and nothing in these
 * signatures checks them. A query argument passed as null is left out of the URL by Retrofit.
 * addFavorite and removeFavorite use the same paths as the methods of the same names in
 * MaterialApi, so a change to the keys either server handler expects affects both interfaces.
 */
public interface CompositionApi {

  /// 习作

  /*
    获取电子书上对应的写作要点
   */
  @GET("/app/composition/writingTechnique")
  Object getWritingTechnique(@Query("compositionId") String compositionId,
      kotlin.coroutines.Continuation<? super HttpResponse<CompositionSkill>> continuation);

  /*
    习作信息
   */
  @GET("/app/composition/getInfo")
  Object getComposition(
    @Query("compositionId") String compositionId,
    @Query("scheduleId") String scheduleId,
    kotlin.coroutines.Continuation<? super HttpResponse<Composition>> continuation
  );

  /*
     根据进度分页获取已解锁习作
   */
  @POST("/app/composition/pageListBySchedule")
  Object pageCompositionsBySchedule(@Body Map<String, String> data,
      kotlin.coroutines.Continuation<? super HttpResponse<Page<Composition>>> continuation);

  /*
    获取智能组句列表
   */
  @GET("/app/niceWord/list")
  Object listNiceWords(@Query("compositionId") String compositionId,
      kotlin.coroutines.Continuation<? super HttpResponse<List<NiceWord>>> continuation);

  /*
    获取智能组句的例句
   */
  @POST("/app/composition/niceWordSentence")
  Object getNiceWordSentence(@Body Map<String, String> data,
      kotlin.coroutines.Continuation<? super HttpResponse<NiceWordSentence>> continuation);

  /*
    获取精彩片段分页列表
   */
  @POST("/app/niceParagraph/pageList")
  Object pageNiceParagraphs(@Body Map<String, String> data,
      kotlin.coroutines.Continuation<? super HttpResponse<Page<NiceNodeParagraph>>> continuation);

  /*
    获取精彩句子分页列表
   */
  @POST("/app/niceSentence/pageList")
  Object pageNiceSentences(@Body Map<String, String> data,
      kotlin.coroutines.Continuation<? super HttpResponse<Page<Sentence>>> continuation);

  /** 素材 */

  @POST("/app/composition/selectedMaterialPageList")
  Object pageSelectedMaterials(@Body Map<String, String> data,
      kotlin.coroutines.Continuation<? super HttpResponse<Page<AwesomeParagraph>>> continuation);

  /*
    获取素材详情
   */
  @GET("/app/sucai/getSucaiById")
  Object getMaterialById(@Query("sucaiId") String sucaiId,
      kotlin.coroutines.Continuation<? super HttpResponse<CompositionMaterial>> continuation);

  /**
   * Shares the Page of NiceNodeParagraph response type with pageNiceParagraphs but posts to a
   * separate path. Switching between the two changes only the path and the map the caller builds,
   * and result handling can stay the same.
   */
  @POST("/app/niceParagraph/pageListByProcessId")
  Object pageNiceParagraphsByProcessId(@Body Map<String, String> data,
      kotlin.coroutines.Continuation<? super HttpResponse<Page<NiceNodeParagraph>>> continuation);

  /**
   * Pages CompositionMaterial, the same item type that getMaterialById returns singly and
   * pageFavorites pages. Results from these three calls therefore share one item type.
   */
  @POST("/app/sucai/getSucaiPageList")
  Object pageSucai(@Body Map<String, String> data,
      kotlin.coroutines.Continuation<? super HttpResponse<Page<CompositionMaterial>>> continuation);

  /**
   * The response is a single CompositionMindMap object, not a java.util.List, unlike listNiceWords
   * or getChildSubjectMatter. Code reading it must not expect a list at the top level.
   */
  @POST("/app/flowsheet/getMindMapList")
  Object getMindMapList(@Body Map<String, String> data,
      kotlin.coroutines.Continuation<? super HttpResponse<CompositionMindMap>> continuation);

  /*
    获取课程内容子分类
   */
  @GET("/app/composition/getChildSubjectMatter")
  Object getChildSubjectMatter(
    @Query("parentId") String parentId,
    @Query("scheduleId") String scheduleId,
    kotlin.coroutines.Continuation<? super HttpResponse<List<CompositionCategory>>> continuation
  );

  /// 课程

  /*
    获取真实课程学习阶段
   */
  @POST("/app/v2/flowsheet/getFlowsheetObject")
  Object getFlowsheetObject(@Body Map<String, String> data,
      kotlin.coroutines.Continuation<? super HttpResponse<CourseStudyPhase>> continuation);

  /*
    更新节点状态
   */
  @POST("/app/flowsheet/updateFlowsheetNodeState")
  Object updateFlowsheetNodeState(@Body Map<String, String> data,
      kotlin.coroutines.Continuation<? super HttpResponse<SerialNothing>> continuation);

  /*
    更新电子书学习情况
   */
  @POST("/app/v1/composition/updateRecordState")
  Object updateRecordState(@Body Map<String, String> data,
      kotlin.coroutines.Continuation<? super HttpResponse<SerialNothing>> continuation);

  /*
    获取用户习作文件
   */
  @POST("/app/flowsheet/getUserComposition")
  Object getUserComposition(@Body Map<String, String> data,
      kotlin.coroutines.Continuation<? super HttpResponse<FinishedComposition>> continuation);

  /**
   * Answers with the same FinishedComposition type as getUserComposition, so code that reads
   * either result can handle both alike. Only the path and the request map differ.
   */
  @POST("/app/flowsheet/getMakeCompositionByTemplateId")
  Object getMakeCompositionByTemplateId(@Body Map<String, String> data,
      kotlin.coroutines.Continuation<? super HttpResponse<FinishedComposition>> continuation);

  /*
    前进课程节点查询
   */
  @POST("/app/v2/flowsheet/getNextFlowsheetNode")
  Object getNextFlowsheetNode(@Body Map<String, String> data,
      kotlin.coroutines.Continuation<? super HttpResponse<QuestionNode>> continuation);

  /*
    后退课程节点查询
   */
  @POST("/app/v2/flowsheet/goBackFlowsheetObject")
  Object goBackFlowsheetObject(@Body Map<String, String> data,
      kotlin.coroutines.Continuation<? super HttpResponse<CourseStudyPhase>> continuation);

  /*
   * 更新语音视频是否观看完标记
   */
  @POST("/app/composition/updateGuideVideoState")
  Object updateGuideVideoState(@Body Map<String, String> data,
      kotlin.coroutines.Continuation<? super HttpResponse<SerialNothing>> continuation);

  /**
   * The only method in this interface whose sole argument is its Continuation, so the GET carries
   * neither a query string nor a body. Its answer is a CompositionIntroduceVideo object, not a
   * boolean.
   */
  @GET("/app/composition/isOnceStudy")
  Object isOnceStudy(kotlin.coroutines.Continuation<? super HttpResponse<CompositionIntroduceVideo>> continuation);

  /**
   * Resolves to HttpResponse of SerialNothing, the type that every update, add, remove and save
   * call in this interface uses.
   */
  @POST("/app/question/addAnswerRecord")
  Object addAnswerRecord(@Body Map<String, String> data,
      kotlin.coroutines.Continuation<? super HttpResponse<SerialNothing>> continuation);

  /*
    收藏列表
   */
  @POST("/app/favorites/pageList")
  Object pageFavorites(@Body Map<String, String> data,
      kotlin.coroutines.Continuation<? super HttpResponse<Page<CompositionMaterial>>> continuation);

  /*
    添加收藏
   */
  @POST("/app/favorites/add")
  Object addFavorite(@Body Map<String, String> data,
      kotlin.coroutines.Continuation<? super HttpResponse<SerialNothing>> continuation);

  /*
    删除收藏
   */
  @POST("/app/favorites/remove")
  Object removeFavorite(@Body Map<String, String> data,
      kotlin.coroutines.Continuation<? super HttpResponse<SerialNothing>> continuation);

  /**
   * Sits with the other flowsheet write calls: a string map body and a SerialNothing result, with
   * no typed data returned.
   */
  @POST("/app/flowsheet/addVoiceInputRecord")
  Object addVoiceInputRecord(@Body Map<String, String> data,
      kotlin.coroutines.Continuation<? super HttpResponse<SerialNothing>> continuation);

  /*
    获取历史学习记录
   */
  @POST("/app/composition/listUserStudyRecord")
  Object listUserStudyRecord(@Body Map<String, String> data,
      kotlin.coroutines.Continuation<? super HttpResponse<Page<CompositionStudyRecord>>> continuation);

  /*
    更新习作学习记录
   */
  @POST("/app/flowsheet/studyRecordSave")
  Object saveStudyRecord(@Body Map<String, String> data,
      kotlin.coroutines.Continuation<? super HttpResponse<SerialNothing>> continuation);
}
