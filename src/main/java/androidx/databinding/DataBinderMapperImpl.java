package androidx.databinding;

/**
 * The mapper that a data-binding build generates: DataBindingUtil instantiates it by this name.
 * It joins the app's own mapper (com.app.baba.DataBinderMapperImpl), which is written by hand.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.app.baba.DataBinderMapperImpl());
  }
}
