package com.quasanix.md51schoollife.bean;

/**
 * JPush custom message; its extras name a template (e.g. CONVERSATION_DELETE) and the id it acts on.
 */
public class JpushCustomMessageBean {

    public static class ExtrasBean {
        public String templateCode;
        public String id;

        public String getTemplateCode() {
            return templateCode;
        }

        public String getId() {
            return id;
        }
    }
}
