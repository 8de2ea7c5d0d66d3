package typesystem

/**
 * A classifier (class or type parameter) whose type getTypeForClassifier gives.
 */
interface ClassifierMarker
