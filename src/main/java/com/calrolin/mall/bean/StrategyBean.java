/*
 * Holds an article column and its articles. Only getters exist and nothing here assigns a field,
 * so the JSON converter fills them and absent keys stay null.
 */
package com.calrolin.mall.bean;

import java.util.List;

/**
 * Article column with its articles (articles/list).
 */
public class StrategyBean {
    private String columnId;
    private String columnName;
    /**
     * Nothing initializes the list, so a column without articles may give null rather than an
     * empty list.
     */
    private List<ArticlesListBean> articlesList;

    public String getColumnId() {
        return columnId;
    }

    public String getColumnName() {
        return columnName;
    }

    public List<ArticlesListBean> getArticlesList() {
        return articlesList;
    }

    public static class ArticlesListBean {
        private String id;
        private String title;
        private String coverImage;
        /**
         * This is the only primitive field, so a missing key yields 0 rather than null.
         */
        private int views;//阅读数

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public int getViews() {
            return views;
        }
    }
}
