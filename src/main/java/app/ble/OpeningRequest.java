package app.ble;

import com.assaabloy.mobilekeys.api.ble.OpeningTriggerAction;
import com.assaabloy.mobilekeys.api.ble.Reader;

import app.ble.unlock.OpeningSession;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class OpeningRequest {
    private final OpeningSession session;
    private final OpeningTriggerAction action;
    private final Reader reader;

    public OpeningRequest(OpeningSession session, OpeningTriggerAction action, Reader reader) {
        String str = StringDecoder.decode("", '\u00b0', ')', '\u0001');
        if (session == null) {
            Intrinsics.checkNotNullParameter(session, str);
            throw null;
        }
        String str2 = StringDecoder.decode("", '\u00d7', '\u0015', '\0');
        if (action == null) {
            Intrinsics.checkNotNullParameter(action, str2);
            throw null;
        }
        String str3 = StringDecoder.decode("", '\u00ce', 'X', '\u0002');
        if (reader == null) {
            Intrinsics.checkNotNullParameter(reader, str3);
            throw null;
        }
        this.session = session;
        this.action = action;
        this.reader = reader;
    }

    public final OpeningRequest copy(OpeningSession session, OpeningTriggerAction openingTriggerAction, Reader reader) {
        String str = StringDecoder.decode("", '\'', '\u00a4', '\u0003');
        if (session == null) {
            Intrinsics.checkNotNullParameter(session, str);
            throw null;
        }
        String str2 = StringDecoder.decode("", '\u009c', '\u00b3', '\u0003');
        if (openingTriggerAction == null) {
            Intrinsics.checkNotNullParameter(openingTriggerAction, str2);
            throw null;
        }
        String str3 = StringDecoder.decode("", '"', '&', '\u0002');
        if (reader == null) {
            Intrinsics.checkNotNullParameter(reader, str3);
            throw null;
        }
        return new OpeningRequest(session, openingTriggerAction, reader);
    }

    public static OpeningRequest copyDefault(OpeningRequest openingRequest, OpeningSession session, OpeningTriggerAction openingTriggerAction, Reader reader, int i, Object obj) {
        if ((i & 1) != 0) {
            session = openingRequest.session;
        }
        if ((i & 2) != 0) {
            openingTriggerAction = openingRequest.action;
        }
        if ((i & 4) != 0) {
            reader = openingRequest.reader;
        }
        return openingRequest.copy(session, openingTriggerAction, reader);
    }

    public final Reader getReader() {
        return this.reader;
    }

    public final OpeningTriggerAction getAction() {
        return this.action;
    }

    public final OpeningTriggerAction getTriggerAction() {
        return this.action;
    }

    public final Reader getReaderInstance() {
        return this.reader;
    }

    public final OpeningSession getSession() {
        return this.session;
    }

    public final OpeningSession getSessionInstance() {
        return this.session;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OpeningRequest) {
                OpeningRequest openingRequest = (OpeningRequest) other;
                if (Intrinsics.areEqual(this.session, openingRequest.session) && Intrinsics.areEqual(this.action, openingRequest.action) && Intrinsics.areEqual(this.reader, openingRequest.reader)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        OpeningSession openingSession = this.session;
        int i = 0;
        int hashCode = openingSession != null ? openingSession.hashCode() : 0;
        OpeningTriggerAction openingTriggerAction = this.action;
        int hashCode2 = openingTriggerAction != null ? openingTriggerAction.hashCode() : 0;
        Reader reader = this.reader;
        if (reader != null) {
            i = reader.hashCode();
        }
        return ((hashCode2 + (hashCode * 31)) * 31) + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = AppUtils.newStringBuilder(StringDecoder.decodeShort("", '\u00ce', '\0'));
        sb.append(this.session);
        sb.append(StringDecoder.decodeShort("", 'V', '\u0004'));
        sb.append(this.action);
        sb.append(StringDecoder.decode("", '_', '\u00ca', '\u0003'));
        sb.append(this.reader);
        sb.append(StringDecoder.decodeShort("", '\u0089', '\u0001'));
        return sb.toString();
    }
}
