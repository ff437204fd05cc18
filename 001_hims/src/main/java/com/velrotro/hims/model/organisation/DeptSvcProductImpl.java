/*
 * JPA entity tying one department to one service product, with that pairing's price history and a
 * sort key. The named queries fetch these rows by department, by product type within a department,
 * by product and department together, or by product alone. Each query sorts by recOrder ascending,
 * and compareTo uses the same order in memory. getCurrentPrice reads the price history and
 * reorders it.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.product.ServiceProduct;
import com.velrotro.hims.model.product.ServiceProductImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.hibernate.annotations.Index;

/**
 * A Service Product that is supplied by a department.<br/><br/> Tracks the
 * price charged for the product by the department supplying the service
 */
@Entity
@Table(name = "department_service")
@NamedQueries({
    // The bound parameter names differ between queries: department, type, service and product.
    // Callers must set exactly the names used in the query they run.
    @NamedQuery(name = DeptSvcProductImpl.BY_DEPARTMENT, query = "SELECT e FROM DeptSvcProductImpl e WHERE e.department=:department ORDER BY e.recOrder asc"),
    @NamedQuery(name = DeptSvcProductImpl.BY_SERVICE_TYPE, query = "SELECT e FROM DeptSvcProductImpl e WHERE e.serviceProduct.type=:type and  e.department=:department ORDER BY e.recOrder asc"),
    @NamedQuery(name = DeptSvcProductImpl.BY_DEPARTMENT_SERVICE, query = "SELECT e FROM DeptSvcProductImpl e WHERE e.serviceProduct=:service and  e.department=:department ORDER BY e.recOrder asc"),
    @NamedQuery(name = DeptSvcProductImpl.BY_DEPARTMENT_TYPE, query = "SELECT e FROM DeptSvcProductImpl e WHERE e.serviceProduct.type=:type and  e.department=:department ORDER BY e.recOrder asc"),
    @NamedQuery(name = DeptSvcProductImpl.BY_SERVICE, query = "SELECT e FROM DeptSvcProductImpl e WHERE e.serviceProduct=:product ORDER BY e.recOrder asc")
})
public class DeptSvcProductImpl extends Model implements DeptSvcProduct {

    // These constants are the registered query names. Their string values start with a different
    // prefix than this class name, so look queries up through the constants rather than by typing
    // the name.
    public static final String BY_DEPARTMENT = "DepartmentServiceImpl.BY_DEPARTMENT";
    public static final String BY_SERVICE_TYPE = "DepartmentServiceImpl.BY_SERVICE_TYPE";
    public static final String BY_SERVICE = "DepartmentServiceImpl.BY_SERVICE";
    // The string value ends in BY_SERVICE_DEPT, not in the constant's own name.
    public static final String BY_DEPARTMENT_SERVICE = "DepartmentServiceImpl.BY_SERVICE_DEPT";
    public static final String BY_DEPARTMENT_TYPE = "DepartmentServiceImpl.BY_DEPARTMENT_TYPE";
    
    // Loaded lazily on first access, with an index on the department join column.
    @JoinColumn(name = "department")
    @ManyToOne(targetEntity = DepartmentImpl.class,fetch = FetchType.LAZY)
            @Index(name="IDX_DEPT_SVC_DEPT")
    private Department department;
    @JoinColumn(name = "service")
    @ManyToOne(targetEntity = ServiceProductImpl.class, fetch = FetchType.LAZY)
    @Index(name="IDX_DEPT_SVC_PROD")
    private ServiceProduct serviceProduct;
    // The price side owns the link through its svcProduct field. Persist, merge and remove cascade
    // to the prices. With orphan removal, taking a price out of this list deletes its row on
    // flush.
    @OneToMany(targetEntity = DeptSvcProdPriceImpl.class, cascade = {CascadeType.MERGE, CascadeType.PERSIST, CascadeType.REMOVE}, orphanRemoval = true, mappedBy = "svcProduct", fetch = FetchType.LAZY)
    private List<DeptSvcProdPrice> priceHistory = new ArrayList<DeptSvcProdPrice>();
    // Each new instance gets a pseudo-random value from 0 to 99. A loaded row keeps its stored
    // value. Values can repeat, so rows with the same value have no set order between them.
    private Integer recOrder = new Random().nextInt(100);

    public Department getDepartment() {
        return department;
    }

    public void setDepartment(Department department) {
        this.department = department;
    }

    public ServiceProduct getServiceProduct() {
        return serviceProduct;
    }

    public void setServiceProduct(ServiceProduct serviceProduct) {
        this.serviceProduct = serviceProduct;
    }

    public List<DeptSvcProdPrice> getPriceHistory() {
        return priceHistory;
    }

    public void setPriceHistory(List<DeptSvcProdPrice> priceHistory) {
        this.priceHistory = priceHistory;
    }

    // Returns null when no price exists. Otherwise it loads the lazy collection, sorts the
    // persistent list in place by the price's natural order (oldest effective date first), and
    // returns the last element, the latest price.
    public DeptSvcProdPrice getCurrentPrice() {
        if (priceHistory.isEmpty()) {
            return null;
        }
        Collections.sort(priceHistory);
        return priceHistory.get(priceHistory.size() - 1);
    }
    @Override
    public Integer getRecOrder() {
        return recOrder;
    }

    public void setRecOrder(Integer recOrder) {
        this.recOrder = recOrder;
    }

    // Orders by recOrder ascending. A null argument places this item first, and a null recOrder
    // sorts before any value.
    @Override
    public int compareTo(DeptSvcProduct o) {
        if(o == null){
            return -1;
        } else if(this.getRecOrder() == null){
            return o.getRecOrder() == null ? 0 : -1;
        } else if (o.getRecOrder() == null){
            return 1;
        } else {
            // For example, recOrder 5 against 12 gives a negative result, so 5 comes first,
            // matching the ascending ORDER BY in the named queries.
            return this.getRecOrder().compareTo(o.getRecOrder());
        }
    }
}
