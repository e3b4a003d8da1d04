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

import jl.a_2;
import jl.f_2;
import jl.o_2;
import jl.t_2;

/**
 * Each call ends with a continuation parameter and returns Object. Its reply type is the
 * HttpResponse argument on that continuation. Maps hold only String values, so callers must turn
 * numeric ids, page numbers and flags into text. Moving forward through the flowsheet returns a
 * QuestionNode, but going back returns a whole CourseStudyPhase. Code that handles both directions
 * therefore cannot share one reply type.
 */
public interface CompositionApi {

  /// 习作

  /*
    获取电子书上对应的写作要点
   */
  @f_2("/app/composition/writingTechnique")
  Object getWritingTechnique(@t_2("compositionId") String compositionId,
      gg.d_2<? super HttpResponse<CompositionSkill>> continuation);

  /*
    习作信息
   */
  @f_2("/app/composition/getInfo")
  Object getComposition(
    @t_2("compositionId") String compositionId,
    @t_2("scheduleId") String scheduleId,
    gg.d_2<? super HttpResponse<Composition>> continuation
  );

  /*
     根据进度分页获取已解锁习作
   */
  @o_2("/app/composition/pageListBySchedule")
  Object pageCompositionsBySchedule(@a_2 Map<String, String> data,
      gg.d_2<? super HttpResponse<Page<Composition>>> continuation);

  /*
    获取智能组句列表
   */
  @f_2("/app/niceWord/list")
  Object listNiceWords(@t_2("compositionId") String compositionId,
      gg.d_2<? super HttpResponse<List<NiceWord>>> continuation);

  /*
    获取智能组句的例句
   */
  @o_2("/app/composition/niceWordSentence")
  Object getNiceWordSentence(@a_2 Map<String, String> data,
      gg.d_2<? super HttpResponse<NiceWordSentence>> continuation);

  /*
    获取精彩片段分页列表
   */
  @o_2("/app/niceParagraph/pageList")
  Object pageNiceParagraphs(@a_2 Map<String, String> data,
      gg.d_2<? super HttpResponse<Page<NiceNodeParagraph>>> continuation);

  /*
    获取精彩句子分页列表
   */
  @o_2("/app/niceSentence/pageList")
  Object pageNiceSentences(@a_2 Map<String, String> data,
      gg.d_2<? super HttpResponse<Page<Sentence>>> continuation);

  /** 素材 */

  @o_2("/app/composition/selectedMaterialPageList")
  Object pageSelectedMaterials(@a_2 Map<String, String> data,
      gg.d_2<? super HttpResponse<Page<AwesomeParagraph>>> continuation);

  /*
    获取素材详情
   */
  @f_2("/app/sucai/getSucaiById")
  Object getMaterialById(@t_2("sucaiId") String sucaiId,
      gg.d_2<? super HttpResponse<CompositionMaterial>> continuation);

  /**
   * This has the same Page<NiceNodeParagraph> reply as pageNiceParagraphs and differs only by
   * path. The process id key goes in the caller's map.
   */
  @o_2("/app/niceParagraph/pageListByProcessId")
  Object pageNiceParagraphsByProcessId(@a_2 Map<String, String> data,
      gg.d_2<? super HttpResponse<Page<NiceNodeParagraph>>> continuation);

  /**
   * Each page holds CompositionMaterial, the same type that getMaterialById returns for one
   * sucaiId and that pageFavorites pages over.
   */
  @o_2("/app/sucai/getSucaiPageList")
  Object pageSucai(@a_2 Map<String, String> data,
      gg.d_2<? super HttpResponse<Page<CompositionMaterial>>> continuation);

  /**
   * The reply is a single CompositionMindMap, not a List or Page, even though the path ends in a
   * list name.
   */
  @o_2("/app/flowsheet/getMindMapList")
  Object getMindMapList(@a_2 Map<String, String> data,
      gg.d_2<? super HttpResponse<CompositionMindMap>> continuation);

  /*
    获取课程内容子分类
   */
  @f_2("/app/composition/getChildSubjectMatter")
  Object getChildSubjectMatter(
    @t_2("parentId") String parentId,
    @t_2("scheduleId") String scheduleId,
    gg.d_2<? super HttpResponse<List<CompositionCategory>>> continuation
  );

  /// 课程

  /*
    获取真实课程学习阶段
   */
  @o_2("/app/v2/flowsheet/getFlowsheetObject")
  Object getFlowsheetObject(@a_2 Map<String, String> data,
      gg.d_2<? super HttpResponse<CourseStudyPhase>> continuation);

  /*
    更新节点状态
   */
  @o_2("/app/flowsheet/updateFlowsheetNodeState")
  Object updateFlowsheetNodeState(@a_2 Map<String, String> data,
      gg.d_2<? super HttpResponse<SerialNothing>> continuation);

  /*
    更新电子书学习情况
   */
  @o_2("/app/v1/composition/updateRecordState")
  Object updateRecordState(@a_2 Map<String, String> data,
      gg.d_2<? super HttpResponse<SerialNothing>> continuation);

  /*
    获取用户习作文件
   */
  @o_2("/app/flowsheet/getUserComposition")
  Object getUserComposition(@a_2 Map<String, String> data,
      gg.d_2<? super HttpResponse<FinishedComposition>> continuation);

  /**
   * This returns the same FinishedComposition type as getUserComposition. Only the path and the
   * map keys the caller supplies differ.
   */
  @o_2("/app/flowsheet/getMakeCompositionByTemplateId")
  Object getMakeCompositionByTemplateId(@a_2 Map<String, String> data,
      gg.d_2<? super HttpResponse<FinishedComposition>> continuation);

  /*
    前进课程节点查询
   */
  @o_2("/app/v2/flowsheet/getNextFlowsheetNode")
  Object getNextFlowsheetNode(@a_2 Map<String, String> data,
      gg.d_2<? super HttpResponse<QuestionNode>> continuation);

  /*
    后退课程节点查询
   */
  @o_2("/app/v2/flowsheet/goBackFlowsheetObject")
  Object goBackFlowsheetObject(@a_2 Map<String, String> data,
      gg.d_2<? super HttpResponse<CourseStudyPhase>> continuation);

  /*
   * 更新语音视频是否观看完标记
   */
  @o_2("/app/composition/updateGuideVideoState")
  Object updateGuideVideoState(@a_2 Map<String, String> data,
      gg.d_2<? super HttpResponse<SerialNothing>> continuation);

  /**
   * Only the continuation is passed. The reply is a CompositionIntroduceVideo object rather than a
   * boolean, so callers read its fields instead of testing a flag.
   */
  @f_2("/app/composition/isOnceStudy")
  Object isOnceStudy(gg.d_2<? super HttpResponse<CompositionIntroduceVideo>> continuation);

  /**
   * Answer records go as string fields in the map. The reply is typed SerialNothing, like the
   * other update and record calls here.
   */
  @o_2("/app/question/addAnswerRecord")
  Object addAnswerRecord(@a_2 Map<String, String> data,
      gg.d_2<? super HttpResponse<SerialNothing>> continuation);

  /*
    收藏列表
   */
  @o_2("/app/favorites/pageList")
  Object pageFavorites(@a_2 Map<String, String> data,
      gg.d_2<? super HttpResponse<Page<CompositionMaterial>>> continuation);

  /*
    添加收藏
   */
  @o_2("/app/favorites/add")
  Object addFavorite(@a_2 Map<String, String> data,
      gg.d_2<? super HttpResponse<SerialNothing>> continuation);

  /*
    删除收藏
   */
  @o_2("/app/favorites/remove")
  Object removeFavorite(@a_2 Map<String, String> data,
      gg.d_2<? super HttpResponse<SerialNothing>> continuation);

  /**
   * This has the same shape as the other flowsheet writes: one string map in, SerialNothing out.
   */
  @o_2("/app/flowsheet/addVoiceInputRecord")
  Object addVoiceInputRecord(@a_2 Map<String, String> data,
      gg.d_2<? super HttpResponse<SerialNothing>> continuation);

  /*
    获取历史学习记录
   */
  @o_2("/app/composition/listUserStudyRecord")
  Object listUserStudyRecord(@a_2 Map<String, String> data,
      gg.d_2<? super HttpResponse<Page<CompositionStudyRecord>>> continuation);

  /*
    更新习作学习记录
   */
  @o_2("/app/flowsheet/studyRecordSave")
  Object saveStudyRecord(@a_2 Map<String, String> data,
      gg.d_2<? super HttpResponse<SerialNothing>> continuation);
}
