/*
 * Tests the alert named queries against the test persistence context. Alerts are made for one
 * target employee at set ages in days, flushed, and read back by time window, by type and by
 * unnoted state, with counts checked before and after one alert is marked noted. It also checks
 * that a missing record id is refused at flush, and that system event records list newest year
 * first while a second record for one year fails.
 */
package com.velrotro.hims.model;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.persistence.PersistenceException;
import javax.validation.ConstraintViolationException;

import org.junit.Test;

import com.velrotro.hims.model.employment.EmployeeImpl;
import com.velrotro.hims.model.notifications.AlertImpl;
import com.velrotro.hims.model.notifications.AlertType;
import com.velrotro.hims.model.organisation.HealthcareEnterpriseImpl;

public class AlertsTest extends PersistenceTestSupport {

    /**
     * Declared long so that daysAgo * DAY is computed in long arithmetic.
     */
    private static final long DAY = 24L * 3600 * 1000;

    /**
     * Each target gets its own enterprise, so two calls give two unrelated employees whose alerts
     * must not mix.
     */
    private EmployeeImpl target() {
        EmployeeImpl e = new EmployeeImpl();
        e.setHealthcareEnterprise(persist(new HealthcareEnterpriseImpl()));
        return persist(e);
    }

    private AlertImpl alert(EmployeeImpl target, AlertType type, long daysAgo) {
        AlertImpl a = new AlertImpl();
        a.setTarget(target);
        a.setType(type);
        a.setRecordId("rec" + daysAgo);
        a.setEncounterId("enc1");
        a.setSubjectName("Ama Mensah");
        // Creation time is daysAgo days before now; for example, 3 gives now minus 259,200,000 ms.
        a.setCreatedOn(new Date(System.currentTimeMillis() - daysAgo * DAY));
        return persist(a);
    }

    private javax.persistence.Query query(String name, EmployeeImpl target) {
        return em.createNamedQuery(name).setParameter("target", target);
    }

    @Test
    public void alertsOfATargetAreFoundByTimeCountedUnnotedAndNoted() {
        EmployeeImpl t = target(), other = target();
        AlertImpl old = alert(t, AlertType.LABORATORY, 10), mid = alert(t, AlertType.ENCOUNTER, 3), recent = alert(t, AlertType.LABORATORY, 1);
        alert(other, AlertType.LABORATORY, 2);
        em.flush();
        // The window covers the last five days, so the 10-day-old alert falls outside it. The
        // other target's 2-day alert is excluded by target, leaving recent and then mid, newest
        // first.
        Date from = new Date(System.currentTimeMillis() - 5 * DAY), to = new Date();
        assertEquals(Arrays.asList(recent, mid), query(AlertImpl.FIND_BY_TARGET_TIME, t).setParameter("startDate", from).setParameter("endDate", to).getResultList());
        // Only t's LABORATORY alerts, newest first: the 1-day one and then the 10-day one.
        assertEquals(Arrays.asList(recent, old), query(AlertImpl.FIND_BY_TYPE_TARGET, t).setParameter("type", AlertType.LABORATORY).getResultList());
        assertEquals(3L, query(AlertImpl.COUNT_BY_TARGET_UNNOTED, t).getSingleResult());

        // The first unnoted alert is the newest (recent). Noting it leaves mid and old unnoted,
        // and only mid is inside the five-day window, hence the counts 2 and 1.
        List<AlertImpl> unnoted = query(AlertImpl.FIND_BY_TARGET_UNNOTED, t).getResultList();
        unnoted.get(0).setNotedOn(new Date());
        em.flush();
        assertEquals(2L, query(AlertImpl.COUNT_BY_TARGET_UNNOTED, t).getSingleResult());
        assertEquals(1L, query(AlertImpl.COUNT_BY_TARGET_TIME_UNNOTED, t).setParameter("startDate", from).setParameter("endDate", to).getSingleResult());
        assertEquals(Arrays.asList(mid, old), query(AlertImpl.FIND_BY_TARGET_UNNOTED, t).getResultList());
    }

    @Test(expected = ConstraintViolationException.class)
    public void alertWithoutRecordIdIsRejected() {
        // The alert is already persisted, so clearing recordId afterwards makes the constraint
        // check run at flush, where it throws.
        alert(target(), AlertType.PRESCRIPTION, 0).setRecordId(null);
        em.flush();
    }

    @Test
    public void systemEventRecordsComeNewestYearFirstAndOnePerYear() {
        persist(new SystemEventRecord(1901));
        persist(new SystemEventRecord(1903));
        persist(new SystemEventRecord(1902));
        em.flush();
        List<SystemEventRecord> all = em.createNamedQuery(SystemEventRecord.ALL_ORDERED, SystemEventRecord.class).getResultList();
        // Other rows may exist in the table, so only the three test years are kept before the
        // order is checked.
        all.removeIf(r -> r.getThisYear() < 1901 || r.getThisYear() > 1903);
        assertEquals(Arrays.asList(1903, 1902, 1901), Arrays.asList(all.get(0).getThisYear(), all.get(1).getThisYear(), all.get(2).getThisYear()));
        // A second record for 1902 must fail at flush, which shows the store allows one record per
        // year.
        persist(new SystemEventRecord(1902));
        try { em.flush(); fail(); } catch (PersistenceException expected) { }
    }
}
