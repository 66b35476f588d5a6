/*
 * Holds one post's details in data classes; every property is nullable, so callers must handle
 * absent values, and the nested types describe list entries.
 */
package com.elsavo.sdk.common.models.content.response

data class ContentInfo(
    val ChannelCount: Int?,
    val CreatedAt: String?,
    val Highlight: Boolean?,
    val LocalPublishDateTime: String?,
    val LocalUnPublishDateTime: String?,
    val PostId: String?,
    val Published: Boolean?,
    val PublisherId: String?,
    val TimeZone: String?,
    val Title: String?,
    val UtcPublishDateTime: String?,
    val UtcUnPublishDateTime: String?,
    val channels: List<Channel>?,
    val images: List<Image>?,
    val Body: String?,
) {
    /**
     * One entry of channels, linking a channel id and name to a publisher id.
     */
    data class Channel(
        val ChannelId: String?,
        val Name: String?,
        val PublisherId: String?
    )

    /**
     * One entry of images; DeletedAt is typed Any?, so its shape goes unchecked.
     */
    data class Image(
        val CreatedAt: String?,
        val DeletedAt: Any?,
        val ImageId: String?,
        val PostId: String?,
        val Src: String?,
        val UpdatedAt: String?,
        val Url: String?,
        val Weight: String?
    )
}
