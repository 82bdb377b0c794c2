/*
 * Pairs an int type, with ADD as 1 and REDUCE as 2, and a topic bean; any int is accepted
 * unchecked.
 */
package com.quasanix.md51schoollife.event;

import com.quasanix.md51schoollife.bean.TopicBean;

/**
 *@description 话题数量增加/减少事件
 */
public class TopicChangeEvent {
    public TopicChangeEvent(int type, TopicBean topicBean) {
        this.type = type;
        this.topicBean = topicBean;
    }

    public static int ADD = 1;
    public static int REDUCE = 2;

    /**
     * 标记新增还是减少
     */
    public int type;

    public int getType() {
        return type;
    }

    public TopicBean getTopicBean() {
        // A null bean is replaced by a new TopicBean saved in the field, so this never returns
        // null and repeat calls return that instance.
        if (null == topicBean){
            topicBean = new TopicBean("");
        }
        return topicBean;
    }

    public void setTopicBean(TopicBean topicBean) {
        this.topicBean = topicBean;
    }

    public void setType(int type) {
        this.type = type;
    }

    public TopicBean topicBean;


}
