package app.selsalix

/**
 * A member of a reflected class (kotlin-reflect's JavaMember).
 */
interface ReflectMember : ReflectMetadata
