package traversal

/**
 * Depth-first walk over a graph (kotlin-reflect's DFS): the handler that a walk calls.
 */
object Traversal {

    /**
     * Called around each node of the walk; hasNoResult decides whether to go into its children.
     */
    abstract class NodeHandler<N, R> {

        abstract fun hasNoResult(current: N): Boolean

        abstract fun visit(current: N)

        abstract fun getResult(): R
    }

}
