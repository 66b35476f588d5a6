package com.elsavo.sdk.common.models.experience.response

/**
 * Answer of ProcessOnboardedPeople; callers only tell success from error, so it carries no fields.
 */
class AuthorizeNewUserResponse
