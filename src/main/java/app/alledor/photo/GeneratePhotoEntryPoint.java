package app.alledor.photo;

/**
 * Has no members. HiltGeneratePhotoBase only casts its component to this type.
 */
public interface GeneratePhotoEntryPoint {
}
