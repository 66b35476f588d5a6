/*
 * Holds the state for making a key pair: a mode from 1 to 5, a size, a public and a private key,
 * and the engine built from them. The (mode, size) constructor builds empty keys at once. The key
 * constructor instead works out the mode from the given keys' types. applyParameters then sets up
 * the engine, fills any key still missing, and writes the generated halves into both keys, which
 * the two getters hand out.
 */
package app.ble;

import i0.a.b.b;
import i0.a.b.c;
import i0.a.b.m;
import i0.a.b.x.a;

import java.security.SecureRandom;

public final class EngineConfig {
    /**
     * The same source feeds a given key's getGenerationParams and the default params helpers.
     */
    public SecureRandom random = new SecureRandom();
    public byte mode;
    public short size;
    public c engine;
    public m engineParams;
    public PublicKey primaryKey;
    public PrivateKey secondaryKey;

    // Lets the engine produce a pair and stores its two halves in the primary and secondary keys.
    public final void applyParameters() throws CryptoException {
        // createEngine runs first, so after the key constructor a missing primary key means the
        // engine falls back to default params.
        this.createEngine();
        this.resolveModeSizes();
        b pair = this.engine.b();
        ((KeyImpl) this.primaryKey).setParameters(pair.a);
        ((KeyImpl) this.secondaryKey).setParameters(pair.b);
    }

    /**
     * Keys exist as soon as this returns; for example, mode 3 with size 768 builds keys of types 7
     * and 8.
     */
    public EngineConfig(byte mode, short size) throws CryptoException {
        this.mode = mode;
        this.size = size;
        this.resolveModeSizes();
    }

    public EngineConfig(PublicKey primary, PrivateKey secondary) throws CryptoException {
        // At least one key is needed; resolveModeSizes builds the other later.
        if (primary == null && secondary == null) {
            CryptoException.raise((short) 1);
        }
        // Both checks matter because applyParameters casts each key to KeyImpl.
        if (primary != null && !(primary instanceof KeyImpl)) {
            CryptoException.raise((short) 1);
        }
        this.primaryKey = primary;
        if (primary != null) {
            // When both keys are given, the secondary's type decides the mode because its
            // decodeMode runs last; if neither type is known, mode stays 0 and resolveModeSizes
            // reaches its default branch.
            this.decodeMode(primary.getType());
        }
        if (secondary != null && !(secondary instanceof KeyImpl)) {
            CryptoException.raise((short) 1);
        }
        this.secondaryKey = secondary;
        if (secondary != null) {
            this.decodeMode(secondary.getType());
        }
    }

    // Picks the key types for the current mode and builds any key that is still missing.
    private void resolveModeSizes() {
        int primarySched;
        int secondarySched;

        switch (this.mode) {
            case 5:
                primarySched = 11;
                secondarySched = 12;
                break;
            case 4:
                primarySched = 9;
                secondarySched = 10;
                break;
            case 3:
                primarySched = 7;
                secondarySched = 8;
                break;
            case 2:
                primarySched = 4;
                secondarySched = 6;
                break;
            case 1:
                primarySched = 4;
                secondarySched = 5;
                break;
            default:
                CryptoException.raise((short) 3);
                primarySched = 0;
                secondarySched = 0;
        }

        Key primary = this.primaryKey;
        // A size of 0 takes the given primary key's size, so a caller passing only keys need not
        // supply one.
        if (primary != null && this.size == 0) {
            this.size = primary.getSize();
        }
        // Keys already present are kept; only null slots are filled.
        if (this.primaryKey == null) {
            this.primaryKey = (PublicKey) KeyBuilder.buildKey((byte) primarySched, this.size, false);
        }
        if (this.secondaryKey == null) {
            this.secondaryKey = (PrivateKey) KeyBuilder.buildKey((byte) secondarySched, this.size, false);
        }

    }

    private void createEngine() {
        m keyParams;
        if (this.primaryKey != null) {
            // A given primary key supplies its own params, and these win over the defaults below.
            keyParams = ((KeyParamsProvider) this.primaryKey).getGenerationParams(this.random);
            this.engineParams = keyParams;
        }

        switch (this.mode) {
            case 4:
            case 5:
                if (this.engineParams == null) {
                    this.engineParams = EcKeyParams.defaultParams(this.mode, this.size, this.random);
                }
                this.engine = new i0.a.b.x.b();
                break;
            case 3:
                // Only sizes from 512 to 1024 in steps of 64 are accepted here.
                if (this.size < 512 || this.size > 1024 || (this.size % 64) != 0) {
                    CryptoException.raise((short) 1);
                }
                if (this.engineParams == null) {
                    this.engineParams = DsaKeyParams.defaultParams(this.size, this.random);
                }
                this.engine = new a();
                break;
            case 2:
            case 1:
                if (this.engineParams == null) {
                    this.engineParams = RsaKeyParams.defaultParams(this.size, this.random);
                }
                this.engine = new i0.a.b.x.c();
                break;
            case 0:
            default:
                CryptoException.raise((short) 3);
        }
        // The engine gets its params here, before applyParameters asks it for a pair.
        this.engine.a(this.engineParams);
    }

    /**
     * Type 6 maps to mode 2, but types 4 and 5 map to mode 1, which matches mode 2 using types 4
     * and 6. Types 0 to 3 leave the mode unchanged.
     */
    private void decodeMode(byte param) {
        switch (param) {
            case 11:
            case 12:
                this.mode = 5;
                break;
            case 9:
            case 10:
                this.mode = 4;
                break;
            case 7:
            case 8:
                this.mode = 3;
                break;
            case 6:
                this.mode = 2;
                break;
            case 4:
            case 5:
                this.mode = 1;
                break;
            case 0:
            case 1:
            case 2:
            case 3:
            default:
                return;
        }

    }

    public PrivateKey getSecondaryKey() {
        return this.secondaryKey;
    }

    public PublicKey getPrimaryKey() {
        return this.primaryKey;
    }

}
