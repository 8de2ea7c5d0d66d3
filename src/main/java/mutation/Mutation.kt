package mutation

/**
 * Marks one run of edits on a persistent structure; nodes made during that run belong to it.
 */
class Mutation
