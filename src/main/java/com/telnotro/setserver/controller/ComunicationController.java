/*
 * Exposes HTTP endpoints and forwards each one to ComunicationService. The account and login
 * endpoints parse a "token/password" body themselves: they strip the surrounding quotes, then
 * compare the body against every account the service loads. Every other endpoint passes the raw
 * body string to the service with its quotes still in place, and the service strips them. Failed
 * lookups and deletes come back as placeholder objects, such as id -1, rather than as HTTP errors,
 * so clients must check those marker values.
 */
package com.telnotro.setserver.controller;

import com.telnotro.setserver.model.accs.AccLeitung;
import com.telnotro.setserver.model.accs.AccMember;
import com.telnotro.setserver.model.fachbereich.Fachbereich;
import com.telnotro.setserver.model.priolist.Priolist;
import com.telnotro.setserver.model.schema.OpSchema;
import com.telnotro.setserver.model.sieb.Sieb;
import com.telnotro.setserver.model.tour.Tour;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class ComunicationController {

    /**
     * The single collaborator; every endpoint below delegates storage and lookup to it.
     */
    @Autowired
    private ComunicationService comunicationService;

    @GetMapping("/accountleitung/get-all")
    public List<AccLeitung> getAllAccountLeitungs() { return comunicationService.getAllAccLeitungs();}

    @PostMapping("/account/get-leitung")
    public AccLeitung getCertainLeitung(@RequestBody String data){
        // A plain string sent as a JSON body arrives wrapped in double quotes; this removes one
        // leading and one trailing quote, so "\"abc/pw\"" becomes abc/pw.
        String tempStr=data.replaceAll("^\"|\"$", "");
        // The body must contain a '/' followed by text, because words[1] is read below; split
        // drops trailing empty strings, so "abc/" yields a single element.
        String[] words=tempStr.split("/");

        List<AccLeitung> accl = comunicationService.getAllAccLeitungs();
        AccLeitung loginAcc = null;

        // The loop never breaks, so if several accounts share a token, the last match in findAll
        // order is the one checked.
        for (AccLeitung ac: accl ) {
            if (words[0].equals(ac.getToken()) ) {loginAcc = ac;}
        }
        // An unknown token and a wrong password both fall through to the same placeholder, so the
        // caller cannot tell them apart.
        if(loginAcc != null && words[1].equals(loginAcc.getPasswort())){
            return loginAcc;
        }
        // Placeholder with id -1 and "no" fields, which signals a failed lookup to the client.
        AccLeitung accLeitung = new AccLeitung();
        accLeitung.setCompany("no"); accLeitung.setId(-1); accLeitung.setPasswort("no"); accLeitung.setCompany("no");
        return accLeitung;
    }

    @PostMapping("/account/get-member")
    public AccMember getCertainMember(@RequestBody String data){
        String tempStr=data.replaceAll("^\"|\"$", "");
        String[] words=tempStr.split("/");

        List<AccMember> accm = comunicationService.getAllAccMember();
        AccMember loginAcc = null;

        // As above, the last member whose token matches is the one used.
        for (AccMember ac: accm ) {
            if (words[0].equals(ac.getToken()) ) {loginAcc = ac;}
        }
        if(loginAcc != null && words[1].equals(loginAcc.getPasswort())){
            return loginAcc;
        }
        AccMember accMember = new AccMember();
        accMember.setCompany("no"); accMember.setId(-1); accMember.setPasswort("no"); accMember.setCompany("no");
        return accMember;
    }

    @PostMapping("/accountleitung/save-accleitung")
    public AccLeitung saveAccountLeitung(@RequestBody AccLeitung accountleitung){
        return comunicationService.saveAccLeitung(accountleitung);
    }

    @PostMapping("/login") //0 falsch 1 leitung 2 mitarbeiter
    public  Integer tryLoginAndGetRights(@RequestBody String data){

        String tempStr=data.replaceAll("^\"|\"$", "");
        String[] words=tempStr.split("/");

        List<AccLeitung> accl = comunicationService.getAllAccLeitungs();
        List<AccMember> accm = comunicationService.getAllAccMember();
        // Stays 0 when no token matches or the password differs.
        int rechteIndex = 0;
        AccLeitung loginAcc = null;
        AccMember loginAccM = null;

        for (AccLeitung ac: accl ) {
            if (words[0].equals(ac.getToken()) ) {
                //Token korrekt
                loginAcc = ac;

            }
        }
        // If the token matches a Leitung account but its password is wrong, members are not tried,
        // so the result is 0 even when a member holds the same token and password.
        if(loginAcc == null){
            for (AccMember mc: accm ) {
                if (words[0].equals(mc.getToken()) ) {
                    //Token korrekt
                    loginAccM = mc;
                }
            }
        }

        // At most one of loginAcc and loginAccM can be non-null, so only one of these two checks
        // can set the index.
        if(loginAcc != null && words[1].equals(loginAcc.getPasswort())){
            rechteIndex = 1;
        }
        if(loginAccM != null && words[1].equals(loginAccM.getPasswort())){
            rechteIndex = 2;
        }

        System.out.println("der Rechteindex ist: "+rechteIndex
        );
        return rechteIndex;
    }

    @PostMapping("/account/get-all-member-by-leitungid")
    public List<AccMember> getAllAccMemberByAccLeitungID(@RequestBody String leitID){return comunicationService.getAllAccMemberByAccLeitungID(leitID);}

    @PostMapping("/account/save-member")
    public AccMember saveMember(@RequestBody AccMember accMember){
        // Logs the incoming entity through its toString before storing it.
        System.out.println("saveing... " +accMember);
        return comunicationService.saveAccMember(accMember);
    }

    @PostMapping("/account/delete-member")
    public AccMember deleteMember(@RequestBody AccMember accMember){
            // The service answers with a marker member whose token is "deleted", not with the
            // removed row.
            return comunicationService.deleteAccMember(accMember);
    }

    @PostMapping("/tour/delete")
    public Tour deleteTour(@RequestBody Tour tour) {
        // The service returns a Tour with id -1 after deleting it.
        return comunicationService.deleteTour(tour);
    }

    @PostMapping("/tour/save")
    public Tour saveTour(@RequestBody Tour tour){
        return comunicationService.saveTour(tour);
    }

    @PostMapping("/tour/get-id")
    public Tour getTourByID(@RequestBody String tourID) {return comunicationService.getTourByID(tourID);}

    @PostMapping("/tour/get-all-leitungid")
    public List<Tour> getAllToursByLeitungID(@RequestBody String leitungid) {
        return comunicationService.getAllToursByLeitungsID(leitungid);
    }

    @PostMapping("/tour/get-all-membertoken")
    public List<Tour> getAllToursByMemberToken(@RequestBody String memberToken){return comunicationService.getAllToursByMemberToken(memberToken);}

    @PostMapping("/fachbereich/delete")
    public Fachbereich deleteFachbereich(@RequestBody Fachbereich fachbereich){
        // Returns a Fachbereich with id -1 as the delete marker.
        return comunicationService.deleteFachbereich(fachbereich);
    }

    @PostMapping("/fachbereich/save")
    public Fachbereich saveFachbereich(@RequestBody Fachbereich fachbereich){
        return comunicationService.saveFachbereich(fachbereich);
    }

    @PostMapping("/fachbereich/get-id")
    public Fachbereich getFachbereichByID(@RequestBody String fachbereichID) {
        // Returns a Fachbereich with id -1 when no id matches.
        return comunicationService.getFachbereichByID(fachbereichID);
    }

    @PostMapping("/fachbereich/get-all-leitungid")
    public List<Fachbereich> getAllFachbereichsByLeitungID(@RequestBody String leitungid) {
        return comunicationService.getAllFachbereichsByLeitungsID(leitungid);
    }

    @PostMapping("/fachbereich/save-all")
    public List<Fachbereich> saveAllFachbereich(@RequestBody List<Fachbereich> fachbereiches){
        // Returns the list as received after the service stores it, rather than a list read back
        // from the repository.
        return comunicationService.saveAllFachbereich(fachbereiches);
    }

    @PostMapping("/fachbereich/get-all-membertoken")
    public List<Fachbereich> getAllFachbereichsByMemberToken(@RequestBody String memberToken) {
        return comunicationService.getAllFachbereichsByMemberToken(memberToken);
    }

    @PostMapping("/sieb/delete")
    public Sieb deleteSieb(@RequestBody Sieb sieb){
        // Returns a Sieb with id -1 as the delete marker.
        return comunicationService.deleteSieb(sieb);
    }

    @PostMapping("/sieb/save")
    public Sieb saveSieb(@RequestBody Sieb  requestedSieb){
        return comunicationService.saveSieb(requestedSieb);
    }

    @PostMapping("/sieb/save-all")
    public List<Sieb> saveAllSiebe(@RequestBody List<Sieb> siebe){
        // Like the Fachbereich bulk save, returns the submitted list itself.
        return comunicationService.saveAllSiebe(siebe);
    }

    @PostMapping("/sieb/get-id")
    public Sieb getSiebByID(@RequestBody String siebId) {
        // Returns a Sieb with id -1 when no id matches.
        return comunicationService.getSiebByID(siebId);
    }

    @PostMapping("/sieb/get-all-leitungid")
    public List<Sieb> getAllSiebsByLeitungID(@RequestBody String leitungid) {
        return comunicationService.getAllSiebByLeitungsID(leitungid);
    }

    @PostMapping("/sieb/get-all-membertoken")
    public List<Sieb> getAllSiebsByMemberToken(@RequestBody String memberToken) {
        // Siebe are matched on their stoken field, not on a field named token.
        return comunicationService.getAllSiebByMemberToken(memberToken);
    }

    @PostMapping("/priolist/get-all-date")
    public List<Priolist> getAllPriolistsByDate(@RequestBody String date){
        // The date is compared by exact string equality, so it must be in the same text form as
        // the stored value.
        return comunicationService.getAllPriolistsByDate(date);
    }


    @PostMapping("/priolist/save")
    public Priolist savePriolist(@RequestBody Priolist requestedPriolist){
        return comunicationService.savePriolist(requestedPriolist);
    }

    @PostMapping("/priolist/delete")
    public Priolist deletePriolist(@RequestBody Priolist requestedPriolist){
        // Answers with a new, empty Priolist after deleting.
        return comunicationService.deletePriolist(requestedPriolist);
    }

    @PostMapping("/priolist/get-all-membertoken")
    public List<Priolist> getAllPriolistsByMemberToken(@RequestBody String membertoken){
        return comunicationService.getAllPriolistsByMemberToken(membertoken);
    }
    @PostMapping("/opschema/get-all-membertoken")
    public List<OpSchema> getAllOpschemasByMemberToken(@RequestBody String membertoken){
        return comunicationService.getAllOpschemasByMemberToken(membertoken);
    }

    @PostMapping("/opschema/get-siebe-of-schema")
    public List<Sieb> getSiebBySchema(@RequestBody OpSchema currentSelectedOpSchema){
        // Takes the whole schema as JSON; the service reads its siebliste to build the list of
        // Siebe with their counts.
        return comunicationService.getSiebBySchema(currentSelectedOpSchema);
    }

}
