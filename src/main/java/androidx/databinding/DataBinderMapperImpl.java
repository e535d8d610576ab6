package androidx.databinding;

/**
 * The app's aggregate mapper, which DataBindingUtil creates by name: it merges the app module's
 * mapper, and through it the mappers of the libraries that mapper depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.brivaza.global.alledor.DataBinderMapperImpl());
  }
}
