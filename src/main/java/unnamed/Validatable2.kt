package unnamed

/** The same as Validatable (a response or DTO that checks its own fields), under the name 17 DTOs import. */
interface Validatable2 : Validatable
