package com.quasanix.work.bean;

import java.util.List;

/**
 * Publish settings of an article: the subjects it may be published as (the user, then the
 * organizations), the categories (rail) and the interest tags.
 */
public class ArticleSettingBean {
    public List<SubjectBean> subject;
    public List<RailBean> rail;
    public List<TagBean> tag;

    public List<SubjectBean> getSubject() {
        return subject;
    }

    public List<RailBean> getRail() {
        return rail;
    }

    public List<TagBean> getTag() {
        return tag;
    }

    public static class SubjectBean {
        public String subjectId;
        public String subjectLogo;
        // Selection state on the settings dialog, not sent by the server.
        public boolean isChecked;
    }

    public static class RailBean {
        public String id;
        public String tagName;
    }

    public static class TagBean {
        public String id;
        public String tagName;
    }
}
