/*
 * Holds an establishment's data as immutable data classes. Its devices and entries are nested
 * lists of inner classes, and each entry may carry an entry pass. Every property is nullable and
 * has no default, so callers must pass every argument, even when it is null.
 */
package com.elsavo.sdk.common.models.contactless.response

data class Establishment(
    val acceptUnannouncedVisitors: Boolean?,
    val address: String?,
    val address2: String?,
    val city: String?,
    val countryCode: String?,
    val devices: List<Device>?,
    val entries: List<Entry>?,
    val id: String?,
    val name: String?,
    val paymentIdentifier: String?,
    val paymentProvider: String?,
    val phoneNumber: String?,
    val securityCode: String?,
    val stateCode: String?,
    val typeId: Int?,
    val zipCode: String?
) {
    /**
     * Dates stay raw strings and statuses raw integers, because nothing here parses them.
     */
    data class Device(
        val createdDate: String?,
        val deviceId: String?,
        val deviceKey: String?,
        val deviceStatus: Int?,
        val heartbeatDate: String?,
        val heartbeatStartedDate: String?,
        val heartbeatStatus: Int?,
        val heartbeatStoppedDate: String?
    )

    data class Entry(
        val entryDate: String?,
        val entryId: String?,
        val entryPass: EntryPass?,
        val personId: String?,
        val transactionId: String?
    ) {
        /**
         * Its entries list is typed List<Any?>?, so its elements have no checked type.
         */
        data class EntryPass(
            val createdDate: String?,
            val entries: List<Any?>?,
            val entryPassId: String?,
            val personId: String?,
            val securityCode: String?
        )
    }
}
