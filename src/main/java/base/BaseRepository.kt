package base

/**
 * The common base of the app's data repositories (also imported as AppBaseRepository and
 * BaseDataRepository).
 */
abstract class BaseRepository
