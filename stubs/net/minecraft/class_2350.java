package net.minecraft;

/** Stand-in for Minecraft's Direction, with its Axis (class_2351) and AxisDirection (class_2352). */
public enum class_2350 {
	field_11033(class_2351.field_11052, class_2352.field_11060),
	field_11036(class_2351.field_11052, class_2352.field_11056),
	field_11043(class_2351.field_11051, class_2352.field_11060),
	field_11035(class_2351.field_11051, class_2352.field_11056),
	field_11039(class_2351.field_11048, class_2352.field_11060),
	field_11034(class_2351.field_11048, class_2352.field_11056);

	private final class_2351 axis;
	private final class_2352 side;

	class_2350(class_2351 axis, class_2352 side) {
		this.axis = axis;
		this.side = side;
	}

	/** The direction along the axis, on the given side. */
	public static class_2350 method_10169(class_2351 axis, class_2352 side) {
		for (class_2350 direction : values()) {
			if (direction.axis == axis && direction.side == side)
				return direction;
		}
		throw new IllegalArgumentException("No direction for " + axis + " " + side);
	}

	public enum class_2351 {
		field_11048, field_11052, field_11051
	}

	/**
	 * Only the two sides, without the offset of one or minus one that Minecraft's AxisDirection
	 * gives for each.
	 */
	public enum class_2352 {
		field_11056, field_11060
	}
}
