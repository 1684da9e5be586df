package unnamed;


/**
 * Body of cf:get_employees (token only).
 */
public final class GetEmployeesRequest extends ApiModel {
}
