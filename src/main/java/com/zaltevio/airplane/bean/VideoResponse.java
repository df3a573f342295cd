package com.zaltevio.airplane.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the video list: code 0 on success, the category's total and this page's rows.
 */
public class VideoResponse {
    private int code;
    private int total;
    private List<Row> rows;

    public int getCode() {
        return code;
    }

    public int getTotal() {
        return total;
    }

    public List<Row> getRows() {
        return rows;
    }

    /**
     * Serializable because a row travels to PlayVideoActivity in an Intent.
     */
    public static class Row implements Serializable {
        private String title;
        private String duration;
        private String coverImage;
        private String author;
        private String sourceLink;
        private String videoId;
        private String link;

        public String getTitle() {
            return title;
        }

        public String getDuration() {
            return duration;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public String getAuthor() {
            return author;
        }

        public String getSourceLink() {
            return sourceLink;
        }

        public String getVideoId() {
            return videoId;
        }

        public String getLink() {
            return link;
        }
    }
}
