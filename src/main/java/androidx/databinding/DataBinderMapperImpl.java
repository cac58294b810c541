/*
 * Makes the app package's binding mapper reachable through the merged mapper.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new in.co.cynotix.DataBinderMapperImpl());
  }
}
