/*
 * Holds one homework question and a user's submission for it as a plain bean: private fields, each
 * with one getter and one setter, and no logic or validation. The fields whose names start with
 * answer, plus anserImgurl, carry the reference answer's text, image, audio, file and video. The
 * fields whose names start with user carry what the user handed in. The int fields id, uid,
 * workId, workSubjectId and userWorkId tie the row to its work and user. Setters store the
 * argument as given, so a null String stays null.
 */
package com.dorrano.mingji.ui.study.entity;

public class UserWorkSubjectEntity {


    /**
     * anserImgurl : string   答案图片
     * answer : string 答案
     * answerAudio : string 答案音频
     * answerAudioDuration : 0 答案音频长度
     * answerFile : string 答案文件
     * answerFileName : string 答案文件名称
     * answerVideo : string 答案视频
     * answerVideoImgurl : string 答案视频封面
     * audio : string
     * content : string
     * correct : true
     * docUrl : string
     * fileUrl : string
     * fileUrlName : string
     * gift : true
     * id : 0
     * imgurls : string
     * mark : string
     * options : string
     * reply : true
     * type : string
     * uid : 0
     * userAudio : string 用户音频
     * userAudioDuration : 0 用户音频时长
     * userContent : string 用户答案
     * userFile : string 用户上传文档
     * userFileName : string 用户上传文档名称
     * userImgurl : string 用户上传图片
     * userVideo : string 用户上传视频
     * userVideoImgurl : string 用户上传视频封面
     * userWorkId : 0
     * workId : 0
     * workSubjectId : 0
     */

    private String anserImgurl;
    private String answer;
    private String answerAudio;
    /**
     * The reference-answer audio length is a primitive long, so it reads 0 both when never set and
     * when the audio is genuinely empty.
     */
    private long answerAudioDuration;
    private String answerFile;
    private String answerFileName;
    private String answerVideo;
    private String answerVideoImgurl;
    private String audio;
    private String content;
    /**
     * A boxed Boolean, unlike the primitive gift and reply flags, so it can be null when never
     * set. Code that unboxes it, as in if (e.isCorrect()), throws NullPointerException in that
     * case.
     */
    private Boolean correct;
    private String docUrl;
    private String fileUrl;
    private String fileUrlName;
    /**
     * Primitive flag: it defaults to false, so "not sent" and "false" look the same to readers of
     * isGift.
     */
    private boolean gift;
    /**
     * All the identifiers are int and default to 0, so a row whose id was never set cannot be told
     * apart from one whose id is 0.
     */
    private int id;
    private String imgurls;
    private String mark;
    /**
     * Options are kept as one String; this class does no splitting or parsing of it.
     */
    private String options;
    private boolean reply;
    private String type;
    private int uid;
    /**
     * The user-side media and text fields, matching the answer-side ones above; userAudioDuration
     * is likewise a long that reads 0 until set.
     */
    private String userAudio;
    private long userAudioDuration;
    private String userContent;
    private String userFile;
    private String userFileName;
    private String userImgurl;
    private String userVideo;
    private String userVideoImgurl;
    private int userWorkId;
    private int workId;
    private int workSubjectId;

    /**
     * 选择题 选中
     */
    private boolean choice;

    /**
     * 判断题 选中
     */
    private boolean yes;

    /**
     * Not in the key listing above and separate from both answer and userContent; it starts as
     * null and changes only through setAnswerContent.
     */
    private String answerContent;

    /**
     * Accessor names follow the field name exactly as spelled, so callers must use getAnserImgurl
     * and setAnserImgurl.
     */
    public String getAnserImgurl() {
        return anserImgurl;
    }

    public void setAnserImgurl(String anserImgurl) {
        this.anserImgurl = anserImgurl;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getAnswerAudio() {
        return answerAudio;
    }

    public void setAnswerAudio(String answerAudio) {
        this.answerAudio = answerAudio;
    }

    public long getAnswerAudioDuration() {
        return answerAudioDuration;
    }

    public void setAnswerAudioDuration(long answerAudioDuration) {
        this.answerAudioDuration = answerAudioDuration;
    }

    public String getAnswerFile() {
        return answerFile;
    }

    public void setAnswerFile(String answerFile) {
        this.answerFile = answerFile;
    }

    public String getAnswerFileName() {
        return answerFileName;
    }

    public void setAnswerFileName(String answerFileName) {
        this.answerFileName = answerFileName;
    }

    public String getAnswerVideo() {
        return answerVideo;
    }

    public void setAnswerVideo(String answerVideo) {
        this.answerVideo = answerVideo;
    }

    public String getAnswerVideoImgurl() {
        return answerVideoImgurl;
    }

    public void setAnswerVideoImgurl(String answerVideoImgurl) {
        this.answerVideoImgurl = answerVideoImgurl;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns the stored Boolean as is, which may be null; see the note on the field.
     */
    public Boolean isCorrect() {
        return correct;
    }

    public void setCorrect(Boolean correct) {
        this.correct = correct;
    }

    public String getDocUrl() {
        return docUrl;
    }

    public void setDocUrl(String docUrl) {
        this.docUrl = docUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileUrlName() {
        return fileUrlName;
    }

    public void setFileUrlName(String fileUrlName) {
        this.fileUrlName = fileUrlName;
    }

    public boolean isGift() {
        return gift;
    }

    public void setGift(boolean gift) {
        this.gift = gift;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgurls() {
        return imgurls;
    }

    public void setImgurls(String imgurls) {
        this.imgurls = imgurls;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public boolean isReply() {
        return reply;
    }

    public void setReply(boolean reply) {
        this.reply = reply;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getUserAudio() {
        return userAudio;
    }

    public void setUserAudio(String userAudio) {
        this.userAudio = userAudio;
    }

    public long getUserAudioDuration() {
        return userAudioDuration;
    }

    public void setUserAudioDuration(long userAudioDuration) {
        this.userAudioDuration = userAudioDuration;
    }

    public String getUserContent() {
        return userContent;
    }

    public void setUserContent(String userContent) {
        this.userContent = userContent;
    }

    public String getUserFile() {
        return userFile;
    }

    public void setUserFile(String userFile) {
        this.userFile = userFile;
    }

    public String getUserFileName() {
        return userFileName;
    }

    public void setUserFileName(String userFileName) {
        this.userFileName = userFileName;
    }

    public String getUserImgurl() {
        return userImgurl;
    }

    public void setUserImgurl(String userImgurl) {
        this.userImgurl = userImgurl;
    }

    public String getUserVideo() {
        return userVideo;
    }

    public void setUserVideo(String userVideo) {
        this.userVideo = userVideo;
    }

    public String getUserVideoImgurl() {
        return userVideoImgurl;
    }

    public void setUserVideoImgurl(String userVideoImgurl) {
        this.userVideoImgurl = userVideoImgurl;
    }

    public int getUserWorkId() {
        return userWorkId;
    }

    public void setUserWorkId(int userWorkId) {
        this.userWorkId = userWorkId;
    }

    public int getWorkId() {
        return workId;
    }

    public void setWorkId(int workId) {
        this.workId = workId;
    }

    public int getWorkSubjectId() {
        return workSubjectId;
    }

    public void setWorkSubjectId(int workSubjectId) {
        this.workSubjectId = workSubjectId;
    }

    /**
     * Starts false and changes only through setChoice; nothing in this class links it to options
     * or answer.
     */
    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }

    /**
     * Starts false and changes only through setYes; it is independent of correct.
     */
    public boolean isYes() {
        return yes;
    }

    public void setYes(boolean yes) {
        this.yes = yes;
    }

    public String getAnswerContent() {
        return answerContent;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }
}
