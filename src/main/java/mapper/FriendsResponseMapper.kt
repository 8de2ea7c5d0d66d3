package mapper

/**
 * Handed to the friends data source, which builds its friends and their synced days itself.
 */
class FriendsResponseMapper
