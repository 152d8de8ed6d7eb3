/*
 * Spring Boot integration tests that call the server's HTTP endpoints through MockMvc against a
 * test database and check the JSON or plain text that comes back. Because the class is
 * @Transactional, each test's changes are rolled back, so rows saved in one test are not visible
 * in another. Most tests follow the same pattern: save rows over POST, query them back by leitung
 * id, token, date or id, then delete one and check it is gone. Lookup endpoints take bare
 * "token/password" text or a quoted JSON string as the body, and JsonPath pulls fields out of the
 * responses.
 */
package com.telnotro.setserver;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;
import com.telnotro.setserver.model.schema.OpSchema;
import com.telnotro.setserver.model.schema.OpSchemaRepositry;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.jdbc.AutoConfigureTestDatabase;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@AutoConfigureMockMvc
@AutoConfigureTestDatabase
@Transactional
class ComunicationControllerTest {

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private OpSchemaRepositry opSchemaRepositry;

    /**
     * Sends the body unchanged with a JSON content type and fails the test unless the status is
     * 200. It returns the response as text, which is either a JSON document or a bare value such
     * as "1".
     */
    private String post(String url, String body) throws Exception {
        return mockMvc.perform(MockMvcRequestBuilders.post(url).contentType(MediaType.APPLICATION_JSON).content(body))
                .andExpect(status().isOk()).andReturn().getResponse().getContentAsString();
    }

    /**
     * Generic so the result can be assigned directly to a String, a List or an Integer. JsonPath
     * returns a list for $[*] paths and a single value for plain fields, and a mismatched target
     * type fails with a ClassCastException at the caller.
     */
    private static <T> T read(String json, String path) {
        return JsonPath.read(json, path);
    }

    /**
     * The member's leitungsid is the fixed string "1", not a value read from the leitung's save
     * response.
     */
    private void saveLeitungAndMember() throws Exception {
        post("/accountleitung/save-accleitung", "{\"token\":\"leitA\",\"passwort\":\"pwL\",\"company\":\"Klinik A\"}");
        post("/account/save-member", "{\"leitungsid\":\"1\",\"token\":\"memA\",\"passwort\":\"pwM\"}");
    }

    @Test
    void savedLeitungIsListed() throws Exception {
        post("/accountleitung/save-accleitung", "{\"token\":\"leitA\",\"passwort\":\"pwL\",\"company\":\"Klinik A\"}");
        // This GET does not go through post(), so its status is not checked.
        String all = mockMvc.perform(get("/accountleitung/get-all")).andReturn().getResponse().getContentAsString();
        assertThat(read(all, "$[*].company").toString()).contains("Klinik A");
    }

    @Test
    void loginGivesRightsOfLeitungMemberOrNone() throws Exception {
        // Login takes "token/password" as plain text and is expected to answer "1" for a leitung's
        // pair, "2" for a member's pair and "0" for anything else.
        saveLeitungAndMember();
        assertThat(post("/login", "leitA/pwL")).isEqualTo("1");
        assertThat(post("/login", "memA/pwM")).isEqualTo("2");
        assertThat(post("/login", "leitA/falsch")).isEqualTo("0");
        assertThat(post("/login", "memA/falsch")).isEqualTo("0");
        // A body wrapped in JSON quotes must still log in, so the quotes are expected to be
        // ignored before the text is split at the slash.
        assertThat(post("/login", "\"leitA/pwL\"")).isEqualTo("1");
        // Values that merely contain a stored token and password must not match, so the comparison
        // is on whole values.
        assertThat(post("/login", "xleitAx/xpwLx")).isEqualTo("0");
        // A member saved with an empty password must not be able to log in with any password.
        post("/account/save-member", "{\"token\":\"leer\",\"passwort\":\"\"}");
        assertThat(post("/login", "leer/beliebig")).isEqualTo("0");
    }

    @Test
    void accountLookupNeedsTheRightPassword() throws Exception {
        saveLeitungAndMember();
        assertThat(read(post("/account/get-leitung", "leitA/pwL"), "$.company").toString()).isEqualTo("Klinik A");
        // A failed lookup still answers 200, returning an object whose id is -1 instead of an
        // error or an empty body.
        assertThat((Integer) read(post("/account/get-leitung", "leitA/falsch"), "$.id")).isEqualTo(-1);
        assertThat(read(post("/account/get-member", "memA/pwM"), "$.token").toString()).isEqualTo("memA");
        assertThat((Integer) read(post("/account/get-member", "memA/falsch"), "$.id")).isEqualTo(-1);
        assertThat((Integer) read(post("/account/get-leitung", "xleitAx/xpwLx"), "$.id")).isEqualTo(-1);
        assertThat((Integer) read(post("/account/get-member", "xmemAx/xpwMx"), "$.id")).isEqualTo(-1);
    }

    @Test
    void membersAreListedByLeitungAndDeleted() throws Exception {
        // The save response is kept and posted back unchanged as the body of delete-member.
        String saved = post("/account/save-member", "{\"leitungsid\":\"7\",\"token\":\"m1\",\"passwort\":\"p\"}");
        post("/account/save-member", "{\"leitungsid\":\"8\",\"token\":\"m2\",\"passwort\":\"p\"}");
        // The leitung id is sent as a quoted JSON string. m2, saved under leitung 8, must not
        // appear in the result.
        List<String> tokens = read(post("/account/get-all-member-by-leitungid", "\"7\""), "$[*].token");
        assertThat(tokens).containsExactly("m1");
        post("/account/delete-member", saved);
        assertThat(read(post("/account/get-all-member-by-leitungid", "\"7\""), "$").toString()).isEqualTo("[]");
    }

    @Test
    void toursAreListedByLeitungAndTokenAndDeleted() throws Exception {
        String saved = post("/tour/save", "{\"leitungsid\":\"7\",\"token\":\"m1\",\"tour\":\"T1\"}");
        post("/tour/save", "{\"leitungsid\":\"8\",\"token\":\"m2\",\"tour\":\"T2\"}");
        // Filtering by leitungsid and filtering by token must each exclude the other tour.
        assertThat(read(post("/tour/get-all-leitungid", "\"7\""), "$[*].tour").toString()).isEqualTo("[\"T1\"]");
        assertThat(read(post("/tour/get-all-membertoken", "\"m2\""), "$[*].tour").toString()).isEqualTo("[\"T2\"]");
        post("/tour/delete", saved);
        assertThat(read(post("/tour/get-all-leitungid", "\"7\""), "$").toString()).isEqualTo("[]");
    }

    @Test
    void fachbereicheAreSavedListedAndDeleted() throws Exception {
        String saved = post("/fachbereich/save", "{\"leitungsid\":\"7\",\"token\":\"m1\",\"fachbereichName\":\"OUC\"}");
        post("/fachbereich/save-all", "[{\"leitungsid\":\"7\",\"token\":\"m2\",\"fachbereichName\":\"ACH\"},"
                + "{\"leitungsid\":\"8\",\"token\":\"m2\",\"fachbereichName\":\"GYN\"}]");
        // The expected order is save order: OUC, saved on its own, comes before ACH from save-all.
        // m2's rows span leitungen 7 and 8.
        assertThat(read(post("/fachbereich/get-all-leitungid", "\"7\""), "$[*].fachbereichName").toString())
                .isEqualTo("[\"OUC\",\"ACH\"]");
        assertThat(read(post("/fachbereich/get-all-membertoken", "\"m2\""), "$[*].fachbereichName").toString())
                .isEqualTo("[\"ACH\",\"GYN\"]");
        post("/fachbereich/delete", saved);
        // m1 is the token of the deleted row only, so an empty list shows that the delete took
        // effect.
        assertThat(read(post("/fachbereich/get-all-membertoken", "\"m1\""), "$").toString()).isEqualTo("[]");
    }

    @Test
    void siebeAreSavedListedAndDeleted() throws Exception {
        // Siebe are filtered by member through the stoken field, not token.
        String saved = post("/sieb/save", "{\"leitungsid\":\"7\",\"stoken\":\"m1\",\"sname\":\"S1\"}");
        post("/sieb/save-all", "[{\"leitungsid\":\"7\",\"stoken\":\"m2\",\"sname\":\"S2\"},"
                + "{\"leitungsid\":\"8\",\"stoken\":\"m2\",\"sname\":\"S3\"}]");
        assertThat(read(post("/sieb/get-all-leitungid", "\"7\""), "$[*].sname").toString()).isEqualTo("[\"S1\",\"S2\"]");
        assertThat(read(post("/sieb/get-all-membertoken", "\"m2\""), "$[*].sname").toString()).isEqualTo("[\"S2\",\"S3\"]");
        post("/sieb/delete", saved);
        assertThat(read(post("/sieb/get-all-membertoken", "\"m1\""), "$").toString()).isEqualTo("[]");
    }

    @Test
    void priolistenAreListedByDateAndTokenAndDeleted() throws Exception {
        // The date is sent as an ISO string, and get-all-date must return only rows stored with
        // that exact string.
        String saved = post("/priolist/save", "{\"siebidslist\":\"1.2\",\"date\":\"2026-12-17\",\"membertoken\":\"m1\"}");
        post("/priolist/save", "{\"siebidslist\":\"3\",\"date\":\"2026-12-18\",\"membertoken\":\"m2\"}");
        assertThat(read(post("/priolist/get-all-date", "\"2026-12-17\""), "$[*].siebidslist").toString()).isEqualTo("[\"1.2\"]");
        assertThat(read(post("/priolist/get-all-membertoken", "\"m2\""), "$[*].siebidslist").toString()).isEqualTo("[\"3\"]");
        post("/priolist/delete", saved);
        assertThat(read(post("/priolist/get-all-date", "\"2026-12-17\""), "$").toString()).isEqualTo("[]");
    }

    @Test
    void getIdFindsTheSavedRowOrTheDummy() throws Exception {
        // Each id is taken from its save response rather than assumed.
        Integer tour = read(post("/tour/save", "{\"tour\":\"T1\"}"), "$.id");
        Integer fachbereich = read(post("/fachbereich/save", "{\"fachbereichName\":\"OUC\"}"), "$.id");
        Integer sieb = read(post("/sieb/save", "{\"sname\":\"S1\"}"), "$.id");
        assertThat(read(post("/tour/get-id", "\"" + tour + "\""), "$.tour").toString()).isEqualTo("T1");
        assertThat(read(post("/fachbereich/get-id", "\"" + fachbereich + "\""), "$.fachbereichName").toString()).isEqualTo("OUC");
        assertThat(read(post("/sieb/get-id", "\"" + sieb + "\""), "$.sname").toString()).isEqualTo("S1");
        // 99999 is taken to be an unused id, so the lookup must return the placeholder object with
        // id -1.
        assertThat((Integer) read(post("/tour/get-id", "\"99999\""), "$.id")).isEqualTo(-1);
        assertThat((Integer) read(post("/fachbereich/get-id", "\"99999\""), "$.id")).isEqualTo(-1);
        assertThat((Integer) read(post("/sieb/get-id", "\"99999\""), "$.id")).isEqualTo(-1);
    }

    @Test
    void siebeOfSchemaComeAsStoredWithTheSchemasCount() throws Exception {
        Integer first = read(post("/sieb/save", "{\"scod\":\"C1\",\"sname\":\"S1\",\"sfachbereich\":\"OUC\"}"), "$.id");
        Integer second = read(post("/sieb/save", "{\"scod\":\"C2\",\"sname\":\"S2\",\"sfachbereich\":\"ACH\"}"), "$.id");
        String siebe = post("/opschema/get-siebe-of-schema", "{\"siebliste\":\"2." + first + ".3." + second + "\"}");
        assertThat(read(siebe, "$[*].scod").toString()).isEqualTo("[\"C1\",\"C2\"]");
        assertThat(read(siebe, "$[*].sname").toString()).isEqualTo("[\"S1\",\"S2\"]");
        assertThat(read(siebe, "$[*].sfachbereich").toString()).isEqualTo("[\"OUC\",\"ACH\"]");
        assertThat(read(siebe, "$[*].sanzahl").toString()).isEqualTo("[2,3]");
    }

    @Test
    void opSchemataAreExactlyTheMembersRows() throws Exception {
        // Schemata are saved directly through the repository, not over HTTP. m1 is used twice, so
        // the query must return both m1 rows, including the duplicate, and no row for m2.
        for (String token : new String[] {"m1", "m2", "m1"}) {
            OpSchema opSchema = new OpSchema();
            opSchema.setOpschemaname("Schema " + token);
            opSchema.setMembertoken(token);
            opSchemaRepositry.save(opSchema);
        }
        assertThat(read(post("/opschema/get-all-membertoken", "\"m1\""), "$[*].opschemaname").toString())
                .isEqualTo("[\"Schema m1\",\"Schema m1\"]");
    }
}
