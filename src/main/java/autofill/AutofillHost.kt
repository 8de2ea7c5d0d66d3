package autofill

/**
 * A view set up to take part in autofill.
 */
interface AutofillHost
