/*
 * Turns HTML into plain text in two ways. Html2Text removes script and style blocks, then every
 * tag, then all whitespace, then entity-like sequences; it returns "" for empty input or on any
 * exception. delHtmlTags removes script and style blocks and tags with case-sensitive patterns,
 * then trims, keeping the text's own spaces. getTextFromHtml builds on delHtmlTags and also drops
 * non-breaking space characters.
 */
package com.quasanix.common.utils;

import android.util.Log;

import java.util.regex.Pattern;

/**
 * <p>功能描述：</p>Html工具类
 */
public final class HtmlUtils {
    /**
     * Constructing an instance always throws IllegalStateException, so the class is used only
     * through its static methods.
     */
    public HtmlUtils() {
        throw new IllegalStateException("禁止实例化");
    }

    public static String Html2Text(String inputString) {
        if (StringUtils.isEmpty(inputString)) return "";
        inputString = inputString.trim();
        String htmlStr = inputString; // 含html标签的字符串
        String textStr = "";
        java.util.regex.Pattern p_script;
        java.util.regex.Matcher m_script;
        java.util.regex.Pattern p_style;
        java.util.regex.Matcher m_style;
        java.util.regex.Pattern p_html;
        java.util.regex.Matcher m_html;
        java.util.regex.Pattern p_space;
        java.util.regex.Matcher m_space;
        java.util.regex.Pattern p_tab;
        java.util.regex.Matcher m_tab;

        try {
            String regEx_script = "<[\\s]*?script[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?script[\\s]*?>"; //定义script的正则表达式
            String regEx_style = "<[\\s]*?style[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?style[\\s]*?>"; //定义style的正则表达式
            String regEx_html = "<[^>]+>"; //定义HTML标签的正则表达式
            // Because \s* also matches runs of any length, every whitespace run is removed, not
            // just line breaks, so "a b" becomes "ab".
            String regEx_space = "\\s*|\t|\r|\n";//定义空格回车换行符
            // Matches & followed by 2 to 6 characters and then ;, e.g. &nbsp; or &amp;.
            String regEx_tab = "&.{2,6}?;"; //定义&nbsp;换行符等正则表达式

            // Script and style blocks go before the generic tag pattern; otherwise only their tags
            // would be dropped and the script or CSS body would stay in the text.
            p_script = Pattern.compile(regEx_script, Pattern.CASE_INSENSITIVE);
            m_script = p_script.matcher(htmlStr);
            htmlStr = m_script.replaceAll(""); //过滤script标签

            p_style = Pattern.compile(regEx_style, Pattern.CASE_INSENSITIVE);
            m_style = p_style.matcher(htmlStr);
            htmlStr = m_style.replaceAll(""); //过滤style标签

            p_html = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE);
            m_html = p_html.matcher(htmlStr);
            htmlStr = m_html.replaceAll(""); //过滤html标签

            p_space = Pattern.compile(regEx_space, Pattern.CASE_INSENSITIVE);
            m_space = p_space.matcher(htmlStr);
            htmlStr = m_space.replaceAll(""); //过滤空格回车标签

            p_tab = Pattern.compile(regEx_tab, Pattern.CASE_INSENSITIVE);
            m_tab = p_tab.matcher(htmlStr);
            htmlStr = m_tab.replaceAll(""); //过滤&nbsp;换行符等正则表达式

            textStr = htmlStr;

        } catch (Exception e) {
            // On failure textStr is still "", so the caller gets an empty string and only the
            // exception message is logged.
            Log.d("Html2Text:{}", e.getMessage());
        }

        return textStr;
    }


    /**
     * 删除html格式字符
     */
    public static String delHtmlTags(String input) {
        // Input that StringUtils.isEmpty treats as empty is handed back unchanged, unlike
        // Html2Text, which returns "".
        if (StringUtils.isEmpty(input)) return input;
        // These patterns are case-sensitive and allow no spaces in the closing tag, so an
        // uppercase <SCRIPT> block loses only its tags through the generic pattern below.
        String regxp = "<script[^>]*?>[\\s\\S]*?<\\/script>";
        input = input.replaceAll(regxp, "");
        regxp = "<style[^>]*?>[\\s\\S]*?<\\/style>";
        input = input.replaceAll(regxp, "");
        regxp = "<[^>]+>";
        input = input.replaceAll(regxp, "");
        return input.trim();
    }

    /**
     * Ordinary spaces and line breaks inside the text survive here, since only tags are stripped
     * and the ends trimmed.
     */
    public static String getTextFromHtml(String input) {
        input = delHtmlTags(input);
        // Removes only the literal non-breaking space character. Entity text such as &nbsp; is
        // left in place.
        input = input.replaceAll("\u00a0", "");
        return input;
    }

    /**
     * Prints the sample with <p> tags removed; the spaces inside each paragraph stay in the
     * output.
     */
    public static void main(String[] args) {
        String input = "<p>本活动专门为义工朋友举办的长期活动，希望可以坚持锻炼。</p><p> </p><p>   目前都是人群缺少锻炼就会沦为亚健康，一人健康幸福三代人，和我们一起来太极吧！</p><p> </p><p> 宝安新桥义工-艺术组有专人教授太极拳，无论你基础如何，相信自己, 坚持学习就会有意想不到的收获。 </p><p> </p><p>注意事项：</p><p> </p><p>1、为保证学习的持续性，请上节课参加的义工积极参加，坚持学习，不断进步；</p><p> </p><p> 2、请大家注意一定要穿 运动鞋 ，不要穿裙子、短裤、拖鞋、高跟鞋等；</p><p> </p><p>3、请报名参加活动的义工提前5分钟到达集合地点 (限新桥文化艺术中心市民广场U站的太极学习报名与签到，其他地点的太极学习请另外发起活动与签到，谢谢理解)；</p><p> </p><p>4、如遇下雨，活动将自动取消，请留意；</p><p> </p><p>5、若有事无法参加请提前与领队请假</p><p> </p><p>6、太极爱好者可以加群：沙井义工太极 123456789（只下载参考视频和太极交流，不允许广告，违者踢永不加群）</p>";
        System.out.println(getTextFromHtml(input));
    }
}
