package app.ui.list

/**
 * A screen that shows a list and redraws it on request.
 */
interface ListScreenController {
    fun refreshList()
}
