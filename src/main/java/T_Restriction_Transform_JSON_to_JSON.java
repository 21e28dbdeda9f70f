import com.contivo.mixedruntime.model.Restrictions;

import java.util.HashMap;
import java.util.Map;

/**
 * The field restrictions of the target that Transform_JSON_to_JSON loads by name. The map has no
 * fields, so there are none.
 */
public class T_Restriction_Transform_JSON_to_JSON implements Restrictions {

    public Map<String, String[][]> getRestrictions() {
        return new HashMap<String, String[][]>();
    }
}
