import com.contivo.mixedruntime.model.Restrictions;

import java.util.HashMap;
import java.util.Map;

/**
 * The field restrictions of the source that In_Transform_JSON_to_JSON0 loads by name. The map has
 * no fields, so there are none.
 */
public class S_Restriction_In_Transform_JSON_to_JSON0 implements Restrictions {

	public Map<String, String[][]> getRestrictions() {
		return new HashMap<String, String[][]>();
	}
}
