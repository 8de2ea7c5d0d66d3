package userentity

/**
 * The user's witch style, stored in the title, description and color columns of the user row.
 */
data class UserStyle(
    val title: String?,
    val description: String?,
    val color: Int?
)
