package es.pelnetix.md.rmodp.view.Check;

/**
 * The four statuses of a validation result, in the order of ValidationResultController.ID.
 */
public enum ValidationResultCode {
	/**
	 * Keep this order the same as ValidationResultController.ID, because the two must list the
	 * statuses alike.
	 */
	INFORMATION, WARNING, ERROR, NA
}
