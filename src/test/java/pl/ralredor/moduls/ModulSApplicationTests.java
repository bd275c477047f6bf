/*
 * Drives the whole service end to end through MockMvc on one shared test instance, running the
 * tests by @Order. Each test relies on what the ones before it left behind: the users,
 * configuration, uploaded files, database settings and queries saved in tests 1 to 6 feed the
 * fetch in test 7, the export in test 9 and the erase in test 10. prepare empties the service's
 * tables apart from the admin account, reloads the HIS sample and builds two throwaway RSA key
 * stores. Test 9 talks to a ZPRO stub on port 8091, the port named in the @SpringBootTest endpoint
 * property, and stopZpro tears that stub down at the end.
 */
package pl.ralredor.moduls;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.hasSize;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.apache.cxf.endpoint.Server;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;
import org.junit.jupiter.api.TestMethodOrder;
import org.quartz.CronTrigger;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.core.io.FileSystemResource;
import org.springframework.core.io.support.EncodedResource;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.init.ScriptUtils;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.RequestPostProcessor;

import pl.ralredor.moduls.settings.services.EraseDataScheduledService;

/**
 * Runs the service's jobs in the order a user takes them, against the PostgreSQL databases that
 * .ci/run makes: `moduls` for the service and `his` for the HIS sample in stubs/his.
 */
@SpringBootTest(properties = "zpro.save.episodes.endpoint=http://localhost:8091/zpro/epizody")
@AutoConfigureMockMvc
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ModulSApplicationTests {

    /**
     * These are the admin credentials; prepare keeps this account while deleting all other users,
     * and every admin call below relies on its rights.
     */
    private static final RequestPostProcessor ADMIN = httpBasic("admin", "Admin123!");
    /**
     * The %s takes the password, so one template serves both the failing connection test and the
     * working one.
     */
    private static final String HIS = "{\"driver\":\"POSTGRESQL\",\"address\":\"localhost\",\"port\":\"5432\","
            + "\"database\":\"his\",\"username\":\"moduls\",\"password\":\"%s\"}";
    /**
     * Each name is also a file name under stubs/his/queries, so a type added here needs a matching
     * .sql file.
     */
    private static final List<String> QUERY_TYPES = List.of("EPISODES", "ICD9_PROCEDURE", "ICD10_DIAGNOSIS",
            "CLASSIFICATIONS", "SETTLEMENT_PROCEDURES", "NOTES");

    @Autowired
    private MockMvc mvc;
    @Autowired
    private JdbcTemplate jdbc;
    /**
     * Used to read the cron triggers that saved schedules create and to fire the export job at
     * once.
     */
    @Autowired
    private Scheduler scheduler;
    /**
     * Called directly in the last test instead of waiting for its own schedule.
     */
    @Autowired
    private EraseDataScheduledService eraseDataScheduledService;
    /**
     * This is a separate plain mapper, used only to build query bodies and read log lists as maps,
     * so the application's Jackson settings do not apply to it.
     */
    private final ObjectMapper json = new ObjectMapper();
    /**
     * Holds sign.jks, sign.crt, other.jks and other.crt; it is set in prepare, so keytool and
     * startZpro work only after that.
     */
    private Path keys;
    /**
     * Stays null until test 9 starts a stub; it is replaced there once and stopped in stopZpro.
     */
    private Server zpro;

    @BeforeAll
    void prepare(@Autowired DataSource dataSource) throws Exception {
        // Emptying the tables lets the log positions, counts and list sizes asserted later start
        // from nothing.
        jdbc.execute("TRUNCATE episodes, procedures, conditions, classifications, settlement_procedures, notes,"
                + " export_log, log_items, schedules, schedule_days_of_week, queries, documents, database_settings,"
                + " general_configuration");
        // Permissions are deleted before their users because they point at them; after this only
        // admin is left, which is why test 2 expects exactly two users.
        jdbc.update("DELETE FROM feature_permissions WHERE user_id IN (SELECT id FROM users WHERE username <> 'admin')");
        jdbc.update("DELETE FROM users WHERE username <> 'admin'");
        // The his database is reached over its own JDBC connection rather than the service's data
        // source, and the script runs before each class so every run starts from its data.
        try (Connection his = DriverManager.getConnection("jdbc:postgresql://localhost:5432/his", "moduls", "moduls")) {
            ScriptUtils.executeSqlScript(his, new EncodedResource(new FileSystemResource("stubs/his/his.sql"), UTF_8));
        }
        keys = Files.createTempDirectory("keys");
        // Both stores use the alias sign and the password secret123 but hold different keys;
        // sign.jks is uploaded as the signing key, and other.crt lets the stub reject that
        // signature.
        for (String name : List.of("sign", "other")) {
            keytool("-genkeypair", "-alias", "sign", "-keyalg", "RSA", "-dname", "CN=" + name, "-keystore", name + ".jks",
                    "-storetype", "JKS", "-storepass", "secret123", "-keypass", "secret123");
            // The -rfc flag writes the certificate as PEM text, which startZpro later passes to
            // the stub as a file path.
            keytool("-exportcert", "-rfc", "-alias", "sign", "-keystore", name + ".jks", "-storepass", "secret123",
                    "-file", name + ".crt");
        }
    }

    @AfterAll
    void stopZpro() {
        // This check covers a run in which test 9 never started the stub.
        if (zpro != null) {
            zpro.destroy();
        }
    }

    @Test
    @Order(1)
    void loginAndPermissions() throws Exception {
        // Both a missing login and a wrong password come back as 403 rather than 401.
        mvc.perform(get("/api/users")).andExpect(status().isForbidden());
        mvc.perform(get("/api/users").with(httpBasic("admin", "wrong"))).andExpect(status().isForbidden());
        call(post("/api/users"), ADMIN, "{\"username\":\"reader\",\"password\":\"Reader123!\",\"status\":\"ACTIVE\"}")
                .andExpect(status().isOk());
        // The uuid is read straight from the table because the permission endpoints take it in
        // their path.
        String uuid = jdbc.queryForObject("SELECT uuid FROM users WHERE username = 'reader'", String.class);
        call(put("/api/users/" + uuid + "/featurePermissions"), ADMIN,
                "{\"feature_permissions\":[{\"feature\":\"LOGS\",\"permission\":\"READ\"}]}").andExpect(status().isOk());
        mvc.perform(get("/api/users/" + uuid + "/featurePermissions").with(ADMIN))
                .andExpect(jsonPath("$[0].feature").value("LOGS"));
        // reader logs in fine but holds only LOGS READ, so the 403 here comes from the method
        // checks and not from the login.
        mvc.perform(get("/api/users").with(httpBasic("reader", "Reader123!"))).andExpect(status().isForbidden());
        mvc.perform(get("/api/logs/").with(httpBasic("reader", "Reader123!"))).andExpect(status().isOk());
    }

    @Test
    @Order(2)
    void usersListGetUpdateAndChangePassword() throws Exception {
        // The two users are admin and the reader added in test 1.
        mvc.perform(get("/api/users").with(ADMIN)).andExpect(jsonPath("$", hasSize(2)));
        // "simple" breaks four of the five rules (8 characters, upper case, digit, special
        // character), so one 400 reports them all.
        call(post("/api/users"), ADMIN, "{\"username\":\"ewa\",\"password\":\"simple\",\"status\":\"ACTIVE\"}")
                .andExpect(status().isBadRequest());
        // "Ewa12345!" passes every rule: it has 9 characters, lower and upper case, a digit and
        // the "!".
        call(post("/api/users"), ADMIN, "{\"username\":\"ewa\",\"password\":\"Ewa12345!\",\"status\":\"ACTIVE\"}")
                .andExpect(status().isOk());
        String uuid = jdbc.queryForObject("SELECT uuid FROM users WHERE username = 'ewa'", String.class);
        // No password is sent here; its @NotBlank belongs only to the Create group, so the update
        // passes, and the later login with Ewa12345! shows the stored password was kept.
        call(put("/api/users"), ADMIN, "{\"uuid\":\"" + uuid + "\",\"username\":\"ewa\",\"email\":\"ewa@szpital.pl\","
                + "\"status\":\"ACTIVE\"}").andExpect(status().isOk());
        mvc.perform(get("/api/users/" + uuid).with(ADMIN)).andExpect(jsonPath("$.email").value("ewa@szpital.pl"))
                .andExpect(jsonPath("$.password").doesNotExist());

        RequestPostProcessor ewa = httpBasic("ewa", "Ewa12345!");
        // "abc" fails complexity before the two values are even compared.
        call(post("/api/users/changePassword"), ewa, "{\"password\":\"abc\",\"password_confirmation\":\"abc\"}")
                .andExpect(status().isBadRequest());
        // Both values are valid on their own, but they differ, so the change is refused.
        call(post("/api/users/changePassword"), ewa, "{\"password\":\"Nowe1234!\",\"password_confirmation\":\"Inne1234!\"}")
                .andExpect(status().isBadRequest());
        call(post("/api/users/changePassword"), ewa, "{\"password\":\"Nowe1234!\",\"password_confirmation\":\"Nowe1234!\"}")
                .andExpect(status().isOk());
        // The old password no longer logs in once changed, so the same call is refused with 403.
        call(post("/api/users/changePassword"), ewa, "{\"password\":\"Nowe1234!\",\"password_confirmation\":\"Nowe1234!\"}")
                .andExpect(status().isForbidden());
        // Changing back with the new credentials proves the new password took effect.
        call(post("/api/users/changePassword"), httpBasic("ewa", "Nowe1234!"),
                "{\"password\":\"Ewa12345!\",\"password_confirmation\":\"Ewa12345!\"}").andExpect(status().isOk());
    }

    @Test
    @Order(3)
    void generalConfigurationKeepsStorageDaysInRange() throws Exception {
        // 0 and 366 fall just outside 1 to 365, and "abc" is not a number; each gets 400.
        for (String days : List.of("0", "366", "abc")) {
            call(post("/api/general-configuration"), ADMIN, "[{\"key\":\"STORAGE_DAYS\",\"value\":\"" + days + "\"}]")
                    .andExpect(status().isBadRequest());
        }
        // Test 10 relies on 30 storage days; KEY_PASSWORD matches the store and key password given
        // to keytool.
        call(post("/api/general-configuration"), ADMIN, "[{\"key\":\"STORAGE_DAYS\",\"value\":\"30\"},"
                + "{\"key\":\"NAME\",\"value\":\"Szpital\"},{\"key\":\"REGON\",\"value\":\"000000000\"},"
                + "{\"key\":\"KEY_PASSWORD\",\"value\":\"secret123\"}]").andExpect(status().isOk());
        mvc.perform(get("/api/general-configuration").with(ADMIN))
                .andExpect(jsonPath("$[?(@.key == 'STORAGE_DAYS')].value").value("30"));
    }

    @Test
    @Order(4)
    void schemaAndKeyFilesUploadGetAndRefresh() throws Exception {
        // This schema is what marks episode 3 as SCHEMA_ERROR in test 7; reading it back must
        // return the same bytes.
        byte[] schema = Files.readAllBytes(Path.of("stubs/epizod.xsd"));
        mvc.perform(multipart("/api/schema-file").file(new MockMultipartFile("file", "epizod.xsd", null, schema)).with(ADMIN))
                .andExpect(status().isOk());
        assertThat(mvc.perform(get("/api/schema-file").with(ADMIN)).andReturn().getResponse().getContentAsByteArray())
                .isEqualTo(schema);
        byte[] key = Files.readAllBytes(keys.resolve("sign.jks"));
        mvc.perform(multipart("/api/key-file").file(new MockMultipartFile("file", "sign.jks", null, key)).with(ADMIN))
                .andExpect(status().isOk());
        assertThat(mvc.perform(get("/api/key-file").with(ADMIN)).andReturn().getResponse().getContentAsByteArray())
                .isEqualTo(key);
        // Refresh is called only after the upload, so it acts on the new key file.
        mvc.perform(post("/api/key-file/refresh").with(ADMIN)).andExpect(status().isOk());
    }

    @Test
    @Order(5)
    void databaseSettingsSaveGetAndTest() throws Exception {
        // A failed connection test comes back as 500, not 400; the working settings are saved only
        // after they pass.
        call(post("/api/database-settings/test"), ADMIN, String.format(HIS, "wrong")).andExpect(status().isInternalServerError());
        call(post("/api/database-settings/test"), ADMIN, String.format(HIS, "moduls")).andExpect(status().isOk());
        call(put("/api/database-settings"), ADMIN, String.format(HIS, "moduls")).andExpect(status().isOk());
        mvc.perform(get("/api/database-settings").with(ADMIN)).andExpect(jsonPath("$.database").value("his"));
    }

    @Test
    @Order(6)
    void queriesSaveGetAndTest() throws Exception {
        // A query that cannot run is reported as a client error, not a server error.
        call(post("/api/queries/test"), ADMIN, query("EPISODES", "SELECT * FROM no_such_table"))
                .andExpect(status().is4xxClientError());
        for (String type : QUERY_TYPES) {
            String query = Files.readString(Path.of("stubs/his/queries/" + type + ".sql"));
            call(post("/api/queries/test"), ADMIN, query(type, query)).andExpect(status().isOk());
            call(post("/api/queries"), ADMIN, query(type, query)).andExpect(status().isOk());
        }
        // The stored text must equal the file exactly, so the service may not trim or reformat the
        // SQL.
        mvc.perform(get("/api/queries/NOTES").with(ADMIN)).andExpect(jsonPath("$.query").value(
                Files.readString(Path.of("stubs/his/queries/NOTES.sql"))));
    }

    @Test
    @Order(7)
    void manualFetchStoresEpisodesAndMarksSchemaErrors() throws Exception {
        // The preview for 1 to 6 December lists two episodes without storing them.
        mvc.perform(get("/api/his-data?dateFrom=2026-12-01&dateTo=2026-12-06").with(ADMIN))
                .andExpect(jsonPath("$", hasSize(2)));
        mvc.perform(post("/api/his-data/manualFetch?dateFrom=2026-12-01&dateTo=2026-12-06").with(ADMIN))
                .andExpect(status().isOk());
        // Widening the range to the 7th takes in episode 3, which fails the schema; the call
        // answers 400 and logs one record as ERROR.
        mvc.perform(post("/api/his-data/manualFetch?dateFrom=2026-12-01&dateTo=2026-12-07").with(ADMIN))
                .andExpect(status().isBadRequest());
        // The list is newest first: [0] is the failed second fetch with 1 record, and [1] is the
        // first fetch with 2.
        mvc.perform(get("/api/logs/FETCH").with(ADMIN)).andExpect(jsonPath("$[0].status").value("ERROR"))
                .andExpect(jsonPath("$[0].record_count").value(1)).andExpect(jsonPath("$[1].status").value("OK"))
                .andExpect(jsonPath("$[1].record_count").value(2));
        // The highest export_log id belongs to the failed fetch, whose items name episode 3.
        long id = jdbc.queryForObject("SELECT max(id) FROM export_log", Long.class);
        mvc.perform(get("/api/logs/FETCH/" + id).with(ADMIN)).andExpect(jsonPath("$[0].episode_id").value(3))
                .andExpect(jsonPath("$[0].status").value("SCHEMA_ERROR"));
        assertThat(jdbc.queryForObject("SELECT count(*) FROM procedures", Long.class)).isEqualTo(3);
    }

    @Test
    @Order(8)
    void scheduleCreatesQuartzTrigger() throws Exception {
        // Weekly at 10:30 on Monday and Friday becomes a cron expression that starts "0 30 10"
        // (second, minute, hour) and lists MON and FRI.
        call(post("/api/schedule"), ADMIN, "{\"schedule_type\":\"EXPORT\",\"frequency\":\"WEEKLY\",\"time\":\"10:30:00\","
                + "\"days_of_week\":[\"MONDAY\",\"FRIDAY\"]}").andExpect(status().isOk());
        mvc.perform(get("/api/schedule/EXPORT").with(ADMIN)).andExpect(jsonPath("$.frequency").value("WEEKLY"));
        // The job key is named scheduleType in the EXPORT group; get(0) assumes exactly one
        // trigger per job.
        CronTrigger trigger = (CronTrigger) scheduler.getTriggersOfJob(new JobKey("scheduleType", "EXPORT")).get(0);
        assertThat(trigger.getCronExpression()).startsWith("0 30 10").contains("MON").contains("FRI");
        // Daily at 03:15 traces to "0 15 3 * * ?": second 0, minute 15, hour 3, every day and
        // month, with no set weekday.
        call(post("/api/schedule"), ADMIN, "{\"schedule_type\":\"FETCH\",\"frequency\":\"DAILY\",\"time\":\"03:15:00\"}")
                .andExpect(status().isOk());
        trigger = (CronTrigger) scheduler.getTriggersOfJob(new JobKey("scheduleType", "FETCH")).get(0);
        assertThat(trigger.getCronExpression()).isEqualTo("0 15 3 * * ?");
    }

    @Test
    @Order(9)
    void exportSignsAndRetriesByExportLogId() throws Exception {
        // A stub trusting other.crt cannot verify what sign.jks signed, so the first export is
        // refused with a message containing "podpis".
        zpro = startZpro("other.crt");
        // Fires the export job now instead of waiting for Monday or Friday.
        scheduler.triggerJob(new JobKey("scheduleType", "EXPORT"));
        Map<String, Object> refused = awaitUploadLogs(1).get(0);
        assertThat(refused.get("status")).isEqualTo("ERROR");
        assertThat((String) refused.get("error_message")).contains("podpis");
        // Stopping the stub frees port 8091 for the next one.
        zpro.destroy();

        zpro = startZpro("sign.crt");
        // The retry is keyed by the refused log's id and goes to a stub that trusts sign.crt.
        mvc.perform(get("/api/his-data/reuploadData?id=" + refused.get("id")).with(ADMIN)).andExpect(status().isOk());
        // The newest log is the retry, which reaches OK with both episodes.
        Map<String, Object> sent = awaitUploadLogs(2).get(0);
        assertThat(sent).containsEntry("status", "OK").containsEntry("record_count", 2);
        // A second export after the successful send must not add a log; the fixed two-second wait
        // gives the job time to write one if it were going to.
        scheduler.triggerJob(new JobKey("scheduleType", "EXPORT"));
        Thread.sleep(2000);
        assertThat(awaitUploadLogs(2)).hasSize(2);
    }

    @Test
    @Order(10)
    void eraseRemovesEpisodesOlderThanStorageDays() {
        // With STORAGE_DAYS at 30, the scheduled erase leaves all three stored episodes in place.
        eraseDataScheduledService.scheduleDataEraseTask();
        assertThat(jdbc.queryForObject("SELECT count(*) FROM episodes", Long.class)).isEqualTo(3);
        // The cutoff is about 30 days back, so it lies before now minus 29, which leaves a day of
        // slack.
        assertThat(eraseDataScheduledService.getSubtractedLocalDateTime()).isBefore(LocalDateTime.now().minusDays(29));
        // A cutoff one day after now covers every stored episode, so the table ends empty.
        eraseDataScheduledService.eraseData(LocalDateTime.now().plusDays(1));
        assertThat(jdbc.queryForObject("SELECT count(*) FROM episodes", Long.class)).isZero();
    }

    /**
     * Every JSON call goes through here, which adds the login, the JSON content type and the body.
     */
    private ResultActions call(MockHttpServletRequestBuilder request, RequestPostProcessor user, String body) throws Exception {
        return mvc.perform(request.with(user).contentType(MediaType.APPLICATION_JSON).content(body));
    }

    /**
     * Building the body with the mapper escapes the quotes and line breaks in the SQL files.
     */
    private String query(String type, String query) throws Exception {
        return json.writeValueAsString(Map.of("queryType", type, "query", query));
    }

    /**
     * Polls the upload logs every 500 ms, and gives up after 61 reads (about 30 seconds) by
     * returning what it has, so a timeout shows as a failed assertion in the caller.
     */
    private List<Map<String, Object>> awaitUploadLogs(int count) throws Exception {
        for (int i = 0; ; i++) {
            List<Map<String, Object>> logs = json.readValue(mvc.perform(get("/api/logs/UPLOAD").with(ADMIN)).andReturn()
                    .getResponse().getContentAsString(), List.class);
            // The && is evaluated before the ||, so the 61st read ends the loop whatever the logs
            // hold.
            if (i == 60 || logs.size() >= count && logs.stream().noneMatch(l -> "IN_PROGRESS".equals(l.get("status")))) {
                return logs;
            }
            Thread.sleep(500);
        }
    }

    private Server startZpro(String certificate) throws Exception {
        // ZproStub lives in the default package and is loaded by name; start takes the port and
        // the certificate path and returns the CXF server.
        return (Server) Class.forName("ZproStub").getMethod("start", int.class, String.class)
                .invoke(null, 8091, keys.resolve(certificate).toString());
    }

    private void keytool(String... args) throws Exception {
        // This uses keytool from the JDK running the tests.
        List<String> command = new java.util.ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "keytool").toString()));
        command.addAll(List.of(args));
        // Running inside the keys folder puts the relative .jks and .crt names there; a non-zero
        // exit fails prepare.
        assertThat(new ProcessBuilder(command).directory(keys.toFile()).inheritIO().start().waitFor()).isZero();
    }
}
