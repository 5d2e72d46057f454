package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: it joins the mappers of the modules that have
 * data-binding layouts, here only the app's own.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Only the app module's mapper is added, so only the app's layouts resolve to bindings here.
    addMapper(new com.mivevo.DataBinderMapperImpl());
  }
}
