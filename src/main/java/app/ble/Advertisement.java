package app.ble;

import com.assaabloy.mobilekeys.api.ble.OpeningType;
import com.assaabloy.mobilekeys.api.ble.RssiConfiguration;
import com.assaabloy.mobilekeys.api.ble.profile.CommunicationProfileVersion;
import com.assaabloy.mobilekeys.common.tools.HexUtils;

import app.util.AppUtils;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;
import java.util.UUID;

public class Advertisement {

    private static final byte keyMask = (byte) 0b11110000;
    private static final byte lengthMask = (byte) 0b00001111;
    private static final byte typeShift = (byte) 0b00010000;
    private static final byte flagExtended = (byte) 0b01000000;
    private static final byte flagEncrypted = (byte) 0b01000000;
    private static final byte defaultFlagsHigh = (byte) 0b10000000;
    public static final byte typeDefault = 0b00;

    private static final int rssiFieldCount = 4;

    private static final byte[] emptyPadding = {0, 0, 0};

    private final byte version;
    private final boolean extended;
    private final byte[] payload;
    private final boolean encrypted;
    private final String deviceName;
    private final boolean active;
    private RssiConfiguration rssiConfiguration;
    private Set<OpeningType> openingTypes;

    private static final int versionOne = 1;
    public static final short protocolId = 302;


    public Advertisement(
            byte version,
            int rssiCamera, int rssiNfc, int rssiBleBonding, int rssiBleNoBonding,
            boolean extended,
            boolean encrypted,
            boolean active,
            byte[] payload,
            String deviceName,
            Set<OpeningType> openingTypes) {
        this.version = version;
        this.extended = extended;
        this.encrypted = encrypted;
        this.active = active;
        this.payload = payload;
        this.deviceName = deviceName;
        this.openingTypes = openingTypes;
        this.rssiConfiguration = new RssiConfiguration(rssiCamera, rssiNfc, rssiBleBonding, rssiBleNoBonding);
    }

    /**
     * @param data the advertisement data
     * @param protocolId used to identify Mobile Keys advertisement data
     * @return parsed mobile keys advertisement if identifiable, default if not
     */
    public static Advertisement parse(
            ByteBuffer data, final Short protocolId, final Advertisement defaultAdvertisement) {
        try {
            if (protocolId != Advertisement.protocolId) {
                return defaultAdvertisement;
            }
            final byte typeByte = data.get();
            final byte versionType = (byte) ((typeByte & (byte) 0xf0) >>> 4);
            if (versionType == versionOne) {
                final ByteBuffer buffer = data.slice();
                final byte versionLength = (byte) (typeByte & 0x0f);
                final int length = Math.min(buffer.limit(), versionLength);
                buffer.limit(length);
                data.position(data.position() + length);
                final byte[] payload = new byte[data.remaining()];
                data.get(payload);
                return parseBody(buffer, versionType, payload);
            }
        } catch (Exception e) {}
        return defaultAdvertisement;
    }

    private static Advertisement parseBody(final ByteBuffer buffer, final byte version, byte[] payload) {
        final EnumSet<OpeningType> activeOpeningTypes = EnumSet.noneOf(OpeningType.class);
        final byte flags = buffer.get();
        final boolean encrypted = (flags & flagEncrypted) != 0;
        final boolean extended = (flags & (byte) ~0b01111111) == 0;
        for (OpeningType openingType : OpeningType.values()) {
            if ((openingType.supportedBitMask() & flags) != 0) {
                activeOpeningTypes.add(openingType);
            }
        }
        final byte rssiCamera = buffer.get();
        final byte rssiNfc = buffer.hasRemaining() ? buffer.get() : 0;
        final byte rssiBleBonding = buffer.hasRemaining() ? buffer.get() : 0;
        final byte rssiBleNoBonding = buffer.hasRemaining() ? buffer.get() : -75;
        final String deviceName = buffer.hasRemaining() ?
                null :
                null;
        return new Advertisement(
                version,
                rssiCamera, rssiNfc, rssiBleBonding, rssiBleNoBonding,
                extended,
                encrypted,
                false,
                payload,
                deviceName,
                activeOpeningTypes);
    }

    /**
     * Encodes the opening types, RSSI values and flags into a byte array
     * that starts with a version and length header byte.
     */
    public static byte[] encodeAdvertisement(
            Set<OpeningType> openingTypes, int rssiCamera, int rssiNfc, int rssiBleBonding, int rssiBleNoBonding,
            boolean includeExtended,
            boolean isScanResponse,
            boolean encrypted,
            boolean hasNames,
            int type, int additionalType) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int extendedFlag = includeExtended ? 21 : 20;
        byte flags = isScanResponse ? typeDefault : defaultFlagsHigh;
        if (encrypted) flags |= flagEncrypted;
        if (hasNames) {
            byte value = typeShift;
            flags |= value;
            extendedFlag += 4 + 2;
        }
        for (OpeningType openingType : openingTypes) {
            flags |= openingType.supportedBitMask();
        }
        bytes.write(extendedFlag); // version and length
        bytes.write(flags);
        bytes.write(rssiCamera);
        bytes.write(rssiNfc);
        bytes.write(rssiBleBonding);
        if (includeExtended) {
            bytes.write(rssiBleNoBonding);
        }
        if (hasNames) {
            byte[] data = encodeExtension(type);
            for (byte datum : data) {
                bytes.write(datum);
            }
            bytes.write((additionalType >> 8) & 0xFF);
            bytes.write((additionalType) & 0xFF);
        }

        return bytes.toByteArray();
    }

    private static byte[] encodeExtension(int type) {
        return new byte[]{};
    }

    public static byte[] encodeSummary(Set<OpeningType> openingTypes, int appType) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte flags = 0;
        for (OpeningType openingType : openingTypes) {
            flags |= openingType.supportedBitMask();
        }
        bytes.write(18); // version and length
        bytes.write(flags);
        bytes.write(appType);
        return bytes.toByteArray();
    }

    private static String unsignedShortToString(short value) {
        return String.valueOf(value & 0xFFFF);
    }

    private static String unsignedByteToString(byte value) {
        return String.valueOf(value & 0xFF);
    }

    private static UUID buildUuid(String frontBytes, Integer backBytes) {
        UUID uuid = UUID.fromString(AppUtils.newStringBuilder(frontBytes)
                .append(HexUtils.toHex(emptyPadding))
                .toString());
        return new UUID(
                uuid.getMostSignificantBits(),
                uuid.getLeastSignificantBits() | backBytes);
    }

    public static UUID uuidForOpening(String uuid, int openingId) {
        return buildUuid(uuid, openingId);
    }

    public static UUID uuidForService(String uuid, int serviceId) {
        return buildUuid(uuid, serviceId);
    }

    public static UUID uuidForProfile(String uuid, int profileId) {
        return buildUuid(uuid, profileId);
    }

    private static String formatFields(ByteBuffer buffer) {
        int rssiCamera;
        int rssiNfc;
        int rssiBleBonding;
        int rssiBleNoBonding;
        int version;
        try {
            rssiCamera = buffer.get();
            rssiNfc = buffer.get();
            rssiBleBonding = buffer.get();
            rssiBleNoBonding = buffer.get();
            version = ((int) buffer.getShort()) & 0xFFFF;
        } catch (Exception e) {
            return null;
        }

        String fields = StringDecoder.decode("", '\u00b7', '\u0003');

        try {
            return String.format(fields,
                    unsignedByteToString((byte) rssiBleNoBonding),
                    unsignedByteToString((byte) rssiBleBonding),
                    unsignedByteToString((byte) rssiNfc),
                    unsignedByteToString((byte) rssiCamera),
                    unsignedShortToString((short) version)

            );
        } catch (Exception e) {
            return null;
        }
    }

    public boolean isActive() {
        return active;
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    /**
     *
     * @param openingType the opening type to check
     * @return true if this advertisement lists the given opening type, false otherwise.
     */
    public boolean supportsOpeningType(OpeningType openingType) {
        return openingTypes.contains(openingType);
    }

    /**
     * @return an unmodifiable view of the opening types of this advertisement.
     */
    public Set<OpeningType> getOpeningTypes() {
        return Collections.unmodifiableSet(openingTypes);
    }

    public byte getVersion() {
        return version;
    }

    public byte[] getPayload() {
        return payload;
    }

    public boolean isExtended() {
        return extended;
    }

    /**
     * @return the communication profile version matching the version byte
     */
    public CommunicationProfileVersion getCommunicationProfileVersion() {
        if (version == 1)
            return CommunicationProfileVersion.V1;
        if (version == 0)
            return  CommunicationProfileVersion.V0;
        return CommunicationProfileVersion.V1NA;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public RssiConfiguration getRssiConfiguration() {
        return rssiConfiguration;
    }
}
