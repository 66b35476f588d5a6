/*
 * Declares read-only content endpoints whose responses arrive wrapped in LiveData: a content list
 * and a single post looked up by identifier, plus two calls whose target URL the caller supplies.
 */
package app.content.api;

import androidx.lifecycle.LiveData;

import com.elsavo.sdk.common.models.content.response.ContentInfo;
import com.elsavo.sdk.common.models.content.response.HeroImageContent;
import com.elsavo.sdk.common.models.experience.response.Content;

import app.network.model.ApiResponse;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ContentApi {

    @GET("content")
    LiveData<ApiResponse<List<ContentInfo>>> getContentList(@Query("identifier") String identifier);

    /**
     * The argument is used as the request URL itself, resolved against the base URL when relative,
     * so callers pass a URL rather than a bare id.
     */
    @GET
    LiveData<ApiResponse<HeroImageContent>> getHeroImageContent(@Url String identifier);

    @GET
    LiveData<ApiResponse<List<Content>>> getContentsByUrl(@Url String heroImageUrl);

    @GET("post/{postId}")
    LiveData<ApiResponse<ContentInfo>> getPostContent(@Path("postId") String postId,
                                                      @Query("identifier") String identifier);
}
