/*
 * Declares the HTTP endpoints for onboarding and tenant lookups, space reservations and entries,
 * work-order requests, assessments, handbook pages and custom buttons, each returning its response
 * wrapped in LiveData. Routes fall into groups under experience, ola, entry, assessment and the
 * work-order integration paths, and several calls take a full or relative URL at call time instead
 * of a fixed path. Request data travels as serialized bodies, path segments, query strings, one
 * form-encoded body and one multipart upload. Because every method returns LiveData, the Retrofit
 * instance that implements this interface must carry a LiveData call adapter, which
 * ExperienceApiProvider adds.
 */
package app.experience.api;

import androidx.lifecycle.LiveData;

import com.elsavo.sdk.common.models.capacitymanagement.request.SpaceReservationRequest;
import com.elsavo.sdk.common.models.capacitymanagement.response.LocationHours;
import com.elsavo.sdk.common.models.capacitymanagement.response.ReservableLocation;
import com.elsavo.sdk.common.models.capacitymanagement.response.SpaceCM;
import com.elsavo.sdk.common.models.capacitymanagement.response.SpaceReservableTime;
import com.elsavo.sdk.common.models.capacitymanagement.response.SpaceReservation;
import com.elsavo.sdk.common.models.experience.request.AuthorizeNewUserRequestBody;
import com.elsavo.sdk.common.models.experience.request.CreateRequest;
import com.elsavo.sdk.common.models.experience.request.SortType;
import com.elsavo.sdk.common.models.experience.request.TenantDirectoryParams;
import com.elsavo.sdk.common.models.experience.response.AuthorizeNewUserResponse;
import com.elsavo.sdk.common.models.experience.response.Handbook;
import com.elsavo.sdk.common.models.experience.response.NewUsersList;
import com.elsavo.sdk.common.models.experience.response.RequestCount;
import com.elsavo.sdk.common.models.experience.response.RequestList;
import com.elsavo.sdk.common.models.experience.response.RequestType;
import com.elsavo.sdk.common.models.experience.response.Requester;
import com.elsavo.sdk.common.models.experience.response.ServiceReqWOResponse;
import com.elsavo.sdk.common.models.experience.response.TenantDirectory;
import com.elsavo.sdk.common.models.experience.response.building.CustomDynamicButtons;
import com.elsavo.sdk.common.models.experience.response.qrcode.PersonEntryCode;
import com.elsavo.sdk.common.models.experience.response.wodetails.ServiceRequestDetail;
import com.elsavo.sdk.common.models.experience.response.wolocation.Location;
import com.elsavo.sdk.common.models.minors.response.RelationshipTypes;
import com.elsavo.sdk.common.models.onboarding.AsglAppProperties;
import com.elsavo.sdk.common.models.onboarding.AsglPropertyTenant;
import com.elsavo.sdk.common.models.onboarding.CreatePerson;
import com.elsavo.sdk.common.models.onboarding.request.CreatePersonBody;
import com.elsavo.sdk.common.models.onescreen.request.AssessmentParams;
import com.elsavo.sdk.common.models.onescreen.request.AuthLocationParams;
import com.elsavo.sdk.common.models.onescreen.request.CancelReservationParams;
import com.elsavo.sdk.common.models.onescreen.request.EntryPersonParams;
import com.elsavo.sdk.common.models.onescreen.request.SubscriptionParams;
import com.elsavo.sdk.common.models.onescreen.response.AffiliatedPerson;
import com.elsavo.sdk.common.models.onescreen.response.AssessmentStatus;
import com.elsavo.sdk.common.models.onescreen.response.AuthorizedEntry;
import com.elsavo.sdk.common.models.onescreen.response.EntryPerson;
import com.elsavo.sdk.common.models.onescreen.response.LocationPersonCategories;
import com.elsavo.sdk.common.models.onescreen.response.Person;
import com.elsavo.sdk.common.models.onescreen.response.Reservation;

import okhttp3.MultipartBody;

import app.network.model.ApiResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit API declaration for accessing experience api.
 *
 * This interface is implemented internally by Retrofit using {@code ExperienceApiProvider}
 *
 */
public interface ExperienceApi {

    /**
     * The caller passes the Authorization value explicitly; the path has no leading slash, so
     * Retrofit resolves it under the base URL's own path instead of at the host root.
     */
    @POST("experience/Experience/GetPropertyTenants")
    LiveData<ApiResponse<List<AsglPropertyTenant>>> getPropertyTenants(
            @Header("Authorization") String auth,
            @Body TenantDirectoryParams params
    );

    @GET("experience/Experience/GetAppProperties")
    LiveData<ApiResponse<List<AsglAppProperties>>> getAppProperties(
            @Header("Authorization") String accessToken
    );


    /**
     * Sends the person payload as the body and sets Authorization from the argument; the argument
     * order does not change the request.
     */
    @POST("experience/Experience/CreatePerson")
    LiveData<ApiResponse<CreatePerson>> createPerson(
            @Body CreatePersonBody createPerson,
            @Header("Authorization") String accessToken
    );

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment in the base URL; the same holds for every other path here that starts with a slash.
     */
    @POST("/experience/Experience/ProcessOnboardedPeople")
    LiveData<ApiResponse<AuthorizeNewUserResponse>> processOnboardedPeople(
            @Body AuthorizeNewUserRequestBody body
    );

    /**
     * Same endpoint name as getPropertyTenants, but reached from the host root, with no
     * Authorization header declared here, and read into TenantDirectory items.
     */
    @POST("/experience/Experience/GetPropertyTenants")
    LiveData<ApiResponse<List<TenantDirectory>>> getTenantDirectory(@Body TenantDirectoryParams params);


    /**
     * With a Void response type Retrofit reads no payload, so callers get nothing back on success
     * beyond the wrapper.
     */
    @POST("/ola/subscriptions")
    LiveData<ApiResponse<Void>> createSubscription(@Body SubscriptionParams subscriptionParams);

    /**
     * Relative path with no leading slash, unlike most ola routes; Retrofit leaves a null date out
     * of the query string instead of sending it.
     */
    @GET("ola/space-reservations")
    LiveData<ApiResponse<List<Reservation>>> getSpaceReservations(@Query("startDate") String startDate,
                                                                  @Query("endDate") String endDate);

    @GET("/ola/persons/reservable-locations")
    LiveData<ApiResponse<List<ReservableLocation>>> getReservableLocations();

    /**
     * Retrofit URL-encodes path values, so an id containing a slash travels as one segment rather
     * than splitting the path.
     */
    @GET("/ola/locations/{businessId}/{locationId}/person-categories")
    LiveData<ApiResponse<List<LocationPersonCategories>>> getPersonCategories(@Path("businessId") String businessId,
                                                                              @Path("locationId") String locationId);

    @GET("/ola/persons/reservable-locations/{businessId}/{locationId}/reservable-spaces")
    LiveData<ApiResponse<List<SpaceCM>>> getReservableSpaces(@Path("businessId") String businessId,
                                                             @Path("locationId") String locationId);

    /**
     * Only the start of the range is sent, under the query name StartDate spelled exactly as
     * declared.
     */
    @GET("/ola/persons/reservable-locations/{businessId}/{locationId}/reservable-spaces/{spaceId}/reservable-times")
    LiveData<ApiResponse<List<SpaceReservableTime>>> getReservableTimes(@Path("businessId") String businessId,
                                                                        @Path("locationId") String locationId,
                                                                        @Path("spaceId") String spaceId,
                                                                        @Query("StartDate") String startDate);


    @POST("/ola/entries")
    LiveData<ApiResponse<EntryPerson>> createEntry(@Body EntryPersonParams entryPerson);

    /**
     * Creates a reservation from the request body and returns the server's SpaceReservation.
     */
    @POST("/ola/space-reservations")
    LiveData<ApiResponse<SpaceReservation>> createSpaceReservation(@Body SpaceReservationRequest spaceReservationRequest);

    /**
     * The POST here and getAuthorizedLocations below share the /ola/persons/locations path; this
     * one creates a single authorized entry.
     */
    @POST("/ola/persons/locations")
    LiveData<ApiResponse<AuthorizedEntry>> createAuthorizedEntry(@Body AuthLocationParams authLocation);

    @GET("/ola/persons/locations")
    LiveData<ApiResponse<List<AuthorizedEntry>>> getAuthorizedLocations();

    @GET("/ola/locations/{businessId}/{locationId}/location-hours")
    LiveData<ApiResponse<List<LocationHours>>> getLocationHours(@Path("businessId") String businessId,
                                                                @Path("locationId") String locationId);

    /**
     * maxCount is a primitive int, so MaxResults is always sent, while a null keywords value drops
     * the Keywords parameter.
     */
    @GET("/ola/locations")
    LiveData<ApiResponse<List<AuthorizedEntry>>> getLocations(@Query(value = "Keywords") String keywords, @Query(value = "MaxResults") int maxCount);

    /**
     * Cancellation is a POST to a cancel sub-route with its parameters in the body, not a DELETE;
     * like getSpaceReservations it has no leading slash.
     */
    @POST("ola/space-reservations/cancel")
    LiveData<ApiResponse<Void>> cancelReservation(@Body CancelReservationParams params);

    /**
     * Retrofit uses an absolute URL as given and resolves a relative one against the base URL.
     */
    @GET
    LiveData<ApiResponse<Person>> getPerson(@Url String url);

    /**
     * Read as an array rather than a List, unlike the other collection responses in this
     * interface.
     */
    @GET
    LiveData<ApiResponse<AffiliatedPerson[]>> getAffiliatedPersons(@Url String url);

    /**
     * Sends StartDate and endDate as query parameters with the names spelled exactly as declared;
     * the body is read as a single Boolean.
     */
    @GET("/ola/persons/reservable-locations/{businessId}/{locationId}/reservable-spaces/{spaceId}/is-slot-available")
    LiveData<ApiResponse<Boolean>> isSlotAvailable(@Path("businessId") String businessId,
                                                   @Path("locationId") String locationId,
                                                   @Path("spaceId") String spaceId,
                                                   @Query("StartDate") String startDate,
                                                   @Query("endDate") String endDate);

    /**
     * Body is read as a single Boolean for the given business and space.
     */
    @GET("/ola/spaces/{businessId}/{spaceId}/respect-location-hours")
    LiveData<ApiResponse<Boolean>> respectsLocationHours(@Path("businessId") String businessId,
                                                         @Path("spaceId") String spaceId);

    @GET("experience/Experience/Requester")
    LiveData<ApiResponse<Requester>> getRequester();

    @GET("/entry/person-passes")
    LiveData<ApiResponse<List<PersonEntryCode>>> getPersonPasses();



    @Multipart
    @POST("WoIntegrationApi/attachments/upload/{workOrderRefNum}/{requesterRefNum}")
    public abstract LiveData<ApiResponse<Void>> uploadAttachment(
            @Part MultipartBody.Part part,
            @Path("workOrderRefNum") String workOrderRefNum,
            @Path("requesterRefNum") String requesterRefNum
    );

    /**
     * Each field is sent as a name=value pair in a form-encoded body, SortAscending as a string,
     * and Retrofit leaves out any field whose value is null.
     */
    @FormUrlEncoded
    @POST("WoIntegrationApi/requests/search")
    public abstract LiveData<ApiResponse<List<RequestList>>> searchRequests(
            @Field("RequesterRefNum") String RequesterRefNum,
            @Field("SortColumn") String SortColumn,
            @Field("SortAscending") String SortAscending
    );

    /**
     * Reads one request by the same two reference numbers that uploadAttachment uses, both placed
     * in the path.
     */
    @GET("wointegrationapi/requests/{workOrderRefNum}/{requesterRefNum}")
    LiveData<ApiResponse<ServiceRequestDetail>> getServiceRequestDetail(@Path("workOrderRefNum") String workOrderRefNum,
                                                                        @Path("requesterRefNum") String requesterRefNum);

    /**
     * Handbook, Handbook.Page and Handbook.Page.Children are all fetched from caller-built URLs,
     * so the handbook route structure lives with the callers.
     */
    @GET
    LiveData<ApiResponse<Handbook>> getHandbook(@Url String url);

    @GET("experience/Experience/UnauthorizedPersonCount")
    LiveData<ApiResponse<RequestCount>> getUnauthorizedPersonCount();


    @POST("WoIntegrationApi/requests/create")
    LiveData<ApiResponse<ServiceReqWOResponse>> createServiceRequest(@Body CreateRequest createRequest);

    @GET("experience/Experience/GetUnauthorizedPeople")
    LiveData<ApiResponse<List<NewUsersList>>> getUnauthorizedPeople();

    /**
     * A POST used for reading: the filter goes in the body and the server returns a list of
     * AssessmentStatus entries.
     */
    @POST("/assessment/Assessments/results")
    LiveData<ApiResponse<List<AssessmentStatus>>> getAssessmentResults(
            @Body AssessmentParams params);

    /**
     * Takes no arguments, so the request carries no body, path or query values of its own.
     */
    @DELETE("assessment/Assessments")
    LiveData<ApiResponse<Void>> deleteAssessment();

    /**
     * Also a POST that reads data, with the SortType sent as the body.
     */
    @POST("WoIntegrationApi/requests/requesttypesjson")
    LiveData<ApiResponse<List<RequestType>>> getRequestTypes(@Body SortType sortType);


    @GET
    LiveData<ApiResponse<Handbook.Page>> getHandbookPage(@Url String url);

    @GET
    LiveData<ApiResponse<Handbook.Page.Children>> getHandbookChildren(@Url String url);


    @GET
    LiveData<ApiResponse<CustomDynamicButtons>> getCustomButtons(@Url String url);

    @GET("wointegrationapi/location/areas/{propertyId}")
    LiveData<ApiResponse<List<Location>>> getLocationAreas(@Path("propertyId") String propertyId);

    /**
     * Relationship types come from a caller-supplied URL, like the handbook and custom button
     * calls.
     */
    @GET
    LiveData<ApiResponse<List<RelationshipTypes>>> getRelationshipTypes(@Url String url);

}
