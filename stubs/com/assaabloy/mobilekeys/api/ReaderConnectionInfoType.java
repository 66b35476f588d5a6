// Stand-in for the ASSA ABLOY mobile-keys SDK (not served by any registry): what a reader connection ended with.
package com.assaabloy.mobilekeys.api;

import com.assaabloy.seos.access.apdu.StatusWord;

public enum ReaderConnectionInfoType {
    SUCCESS, NO_KEY_FOUND, COMMUNICATION_ERROR;

    public static ReaderConnectionInfoType fromStatusWord(StatusWord statusWord) {
        if (statusWord == StatusWord.SUCCESS) {
            return SUCCESS;
        }
        if (statusWord == StatusWord.FILE_NOT_FOUND) {
            return NO_KEY_FOUND;
        }
        return COMMUNICATION_ERROR;
    }
}
