package app.ble;

import com.assaabloy.mobilekeys.api.ApplicationProperty;
import com.assaabloy.mobilekeys.api.MobileKeysCallback;
import com.assaabloy.mobilekeys.api.internal.InternalErrorCode;
import com.assaabloy.mobilekeys.api.internal.util.ApiException;
import com.assaabloy.mobilekeys.endpointApi.dto.EndpointApiProperty;
import com.assaabloy.mobilekeys.endpointApi.dto.UpdateProperties;

import com.google.gson.Gson;

import i0.d.b;
import i0.d.c;

import java.nio.charset.Charset;
import java.util.Map;
import java.util.zip.Adler32;

public class SyncOperation implements Synchronizer {
    private static final b log = c.e(ApiHttpClient.class);
    private final MobileKeysCallback callback;
    private final SyncContext context;
    private final HttpClient client;
    private final ApplicationProperty[] properties;


    public SyncOperation(HttpClient httpClient, MobileKeysCallback mobileKeysCallback, SyncContext syncContext, ApplicationProperty... applicationProperties) {
        this.client = httpClient;
        this.callback = mobileKeysCallback;
        this.context = syncContext;
        this.properties = applicationProperties;
    }

    private String endpointUrl() {
        return FormatUtils.formatTripleRaw(this.context.getEndpointInfo().getDirectDownloadURL(), this.context.getEndpointInfo().getSeosId(), this.context.getStorage().getEndpointId());
    }

    private long checksum(Map<EndpointApiProperty, String> map) {
        Adler32 adler32 = new Adler32();
        for (String str : map.values()) {
            if (!(str == null || str.isEmpty())) {
                adler32.update(str.getBytes(Charset.forName(StringDecoder.decodeExtended("", '\u00df', '\u00e2', '\u0003'))));
            }
        }
        return adler32.getValue();
    }


    @Override // app.ble.Synchronizer
    public SyncResult synchronize() {
        Map<EndpointApiProperty, String> map = PropertyMapper.mapProperties(this.context.getEndpointInfo(), this.context.getStorage(), this.context.getEnvironment(), this.properties);
        long newChecksum = checksum(map);
        if (this.context.getStorage().getPropertiesChecksum() != newChecksum) {
            try {
                String body = new Gson().toJson(new UpdateProperties().withProperties(map));
                HttpResponse response = this.client.executeWithAuth(endpointUrl(), body, HttpClient.Method.PUT);
                if (!response.isSuccessful()) {
                    return new CallbackResult(this.callback, new ApiException(InternalErrorCode.INTERNAL_ERROR, StringDecoder.decode("", 'D', '\u0004') + response.getStatusCode() + StringDecoder.decode("", '@', '\u0004') + response.getBody()));
                }
                this.context.getStorage().setPropertiesChecksum(newChecksum);
                if (this.context.getEndpointInfo().isPersonalized()) {
                    this.context.getStorage().storePropertiesUpdateTime(this.context.getEndpointInfo().getSeosId(), System.currentTimeMillis());
                }
            } catch (HttpException e) {
                e.getMessage();
                return new CallbackResult(this.callback, new ApiException(InternalErrorCode.SERVER_COMMUNICATION_FAILED, e));
            }
        }
        return new CallbackResult(this.callback);
    }
}
