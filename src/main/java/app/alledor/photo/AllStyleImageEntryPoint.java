package app.alledor.photo;

/**
 * Has no members. HiltAllStyleBase only casts its component to this type.
 */
public interface AllStyleImageEntryPoint {
}
