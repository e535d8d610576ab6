package app.alledor.logo;

/**
 * Marker type that LogoSavedHiltBase casts its generated component to.
 */
public interface AILogoSavedEntryPoint {}
