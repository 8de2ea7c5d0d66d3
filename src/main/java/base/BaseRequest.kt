package base

import java.io.Serializable

/**
 * Base of every API request body (written by Gson).
 */
abstract class BaseRequest : Serializable
