/*
 * Declares Retrofit GET calls for a paged video list; each call fixes sort order, page size and
 * video type in the path and sends the remaining values as query parameters.
 */
package com.zaltevio.airplane.api;

import com.zaltevio.airplane.bean.VideoResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AppService {

    //视频列表接口  category_id分类id   page_index页码
    @GET("/api/video/list?app_id=airplane&order_by=1&page_size=10&video_type=0")
    Call<VideoResponse> getVideoData(@Query("category_id") int category_id,
                                     @Query("page_index") int page_index);


    /**
     * Overload fixed to page 1 with 30 items per page, taking the app id from the caller instead
     * of the constant used above.
     */
    @GET("/api/video/list?order_by=1&page_size=30&video_type=0&page_index=1")
    Call<VideoResponse> getVideoData(@Query("category_id") int category_id,
                                     @Query("app_id") String app_id);

}
