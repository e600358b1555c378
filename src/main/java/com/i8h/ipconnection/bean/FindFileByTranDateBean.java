/*
 * Plain holder for a result code and a list of per-channel search results. Each result has a
 * channel number, a Dev value and Records, a list of integer lists. It has no parceling or logic,
 * only getters and setters.
 */
package com.i8h.ipconnection.bean;

import java.util.List;

public class FindFileByTranDateBean {

    private DataBean Data;
    /**
     * Primitive, so it reads 0 until set.
     */
    private int Result;

    public DataBean getData() {
        return Data;
    }

    public int getResult() {
        return Result;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public void setResult(int Result) {
        this.Result = Result;
    }

    public static class DataBean {
        /**
         * Null until setSearchResults is called; no empty list is created by default.
         */
        private List<SearchResultsBean> SearchResults;

        public List<SearchResultsBean> getSearchResults() {
            return SearchResults;
        }

        public void setSearchResults(List<SearchResultsBean> SearchResults) {
            this.SearchResults = SearchResults;
        }

        public static class SearchResultsBean {

            private int ChannelNo;
            private int Dev;
            /**
             * Each inner list is one record of integers, so [[1, 2], [3, 4]] holds two records;
             * the field is null until set.
             */
            private List<List<Integer>> Records;

            public int getChannelNo() {
                return ChannelNo;
            }

            public int getDev() {
                return Dev;
            }

            public List<List<Integer>> getRecords() {
                return Records;
            }

            public void setChannelNo(int ChannelNo) {
                this.ChannelNo = ChannelNo;
            }

            public void setDev(int Dev) {
                this.Dev = Dev;
            }

            public void setRecords(List<List<Integer>> Records) {
                this.Records = Records;
            }
        }
    }
}
