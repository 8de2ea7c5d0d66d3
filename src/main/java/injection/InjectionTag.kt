package injection

/**
 * Marks an object that is handed out by the app's dependency graph.
 */
interface InjectionTag
