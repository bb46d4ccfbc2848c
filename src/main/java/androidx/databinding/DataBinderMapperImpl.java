package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's mapper, which pulls in the mappers of the modules
 * it depends on (the base adapters and com.beltavik.baselibrary).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.beltavik.app.DataBinderMapperImpl());
  }
}
