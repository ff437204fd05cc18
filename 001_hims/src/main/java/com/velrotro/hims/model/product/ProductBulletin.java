/*
 * A read-only entity over product_bulletin whose fields come from AbstractProduct. Because of
 * @Immutable, Hibernate does not write back changes made to loaded instances. Its one named query
 * searches a facility's products of a given type by brand or generic name.
 */
package com.velrotro.hims.model.product;

import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.QueryHint;
import javax.persistence.Table;

import org.hibernate.annotations.Immutable;

@Entity
@Table(name="product_bulletin")
@NamedQueries({
	// :name is compared against lowercased columns, so pass a lowercase pattern with its own
	// wildcards, such as "%para%". The hint bypasses the shared cache on retrieval.
	@NamedQuery(name=ProductBulletin.FIND_BY_FACILITY_LIKE_NAME_BY_TYPE, query="Select p from ProductBulletin p where p.facility=:facility and " + 
			"(lower(p.brandName) like :name or lower(p.name) like :name) and p.type=:type order by p.name asc", 
			hints={
				@QueryHint(name = "javax.persistence.cache.retrieveMode",  value= "BYPASS")
			}
			),

})
@Inheritance(strategy=InheritanceType.TABLE_PER_CLASS)
@Immutable
public class ProductBulletin extends AbstractProduct{
	private static final long serialVersionUID = 4229529793077719638L;
	
	
	public final static String FIND_BY_FACILITY_LIKE_NAME_BY_TYPE = "ProductBulletin.FIND_BY_FACILITY_LIKE_NAME_BY_TYPE";
}
