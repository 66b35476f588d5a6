/*
 * Holds a handbook as a tree of plain value holders: a Handbook owns its pages, and each page owns
 * children that can nest further children to any depth. Every property is nullable, so any absent
 * value is held as null.
 */
package com.elsavo.sdk.common.models.experience.response

data class Handbook(
    val created_at: String?,
    val created_by: Int?,
    val id: Int?,
    val name: String?,
    val pages: List<Page>?,
    val property_id: Long?,
    val published: Int?,
    val updated_at: String?,
    val updated_by: Int?,
    val icon: String?
) {
    /**
     * Only title and icon_url are var, so only these can be changed after construction; parent_id
     * is typed Any?, unlike the Int? in Children.
     */
    data class Page(
        val body: String?,
        val html_page: String?,
        val children: List<Children>?,
        val created_at: String?,
        val created_by: Int?,
        val handbook_id: Int?,
        val id: Int?,
        val key: Int?,
        val parent_id: Any?,
        val published: Int?,
        var title: String?,
        val name: String?,
        val updated_at: String?,
        val updated_by: Int?,
        val value: String?,
        val weight: Int?,
        val company_id: Int?,
        val external_url: String?,
        var icon_url: String?,
        val icon: String?,
        val pivot: Pivot?,
        val page_id: Int?,
        val property_id: Long?
    ) {
        /**
         * The children property uses this same type, so a branch ends only where that list is null
         * or empty.
         */
        data class Children(
            val body: String?,
            val html_page: String?,
            val children: List<Children>?,
            val created_at: String?,
            val created_by: Int?,
            val handbook_id: Int?,
            val id: Int?,
            val key: Int?,
            val parent_id: Int?,
            val published: Int?,
            val title: String?,
            val updated_at: String?,
            val updated_by: Int?,
            val value: String?,
            val weight: Int?
        )
    }
}
