package model

import java.io.Serializable

/**
 * Base of every API response model (parsed by Gson).
 */
abstract class BaseModel : Serializable
