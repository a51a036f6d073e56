package androidx.databinding;

/**
 * The root mapper that DataBindingUtil creates. It registers the app's mapper, which chains the
 * library's mapper and the base adapters.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.elrovex.idt.goprobe.DataBinderMapperImpl());
  }
}
